/*
 * Compiles small sources against the built annotation classes and checks what javac saw. compile
 * writes the source into a new temporary directory, then fills one buffer with every diagnostic
 * code and with one line per annotated element listing its values with defaults. Tests compare
 * that buffer exactly, so the lines follow scan order.
 */
package fun.sollelix.automapper.annotation;

import static org.junit.Assert.*;

import com.sun.source.util.JavacTask;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.*;
import java.util.Arrays;
import javax.lang.model.element.*;
import javax.lang.model.util.ElementScanner8;
import javax.tools.*;
import org.junit.Test;

public class AnnotationsTest {

    /**
     * Shared by the diagnostic listener and the scanner; JUnit builds a new instance per test, so
     * it starts empty.
     */
    private final StringBuilder seen = new StringBuilder();

    private Path dir;

    private void compile(String source) throws Exception {
        dir = Files.createTempDirectory("automapper");
        // The file name must match public class ObjectInfo; the prepended import lets sources use
        // simple annotation names.
        Path file = Files.write(dir.resolve("ObjectInfo.java"), Arrays.asList("import fun.sollelix.automapper.annotation.*;", source));
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        StandardJavaFileManager files = javac.getStandardFileManager(null, null, null);
        // Only codes are kept, so assertions ignore message wording.
        JavacTask task = (JavacTask) javac.getTask(null, files, d -> seen.append(d.getCode()).append('\n'),
                Arrays.asList("-cp", "target/classes", "-d", dir.toString()), null, files.getJavaFileObjects(file.toFile()));
        new ElementScanner8<Void, Void>() {

            @Override
            public Void scan(Element e, Void p) {
                // Values not written in source appear with their declared defaults.
                for (AnnotationMirror m : e.getAnnotationMirrors()) {
                    seen.append(e).append(' ').append(task.getElements().getElementValuesWithDefaults(m)).append('\n');
                }
                // Descends into fields, constructors, methods and their parameters, which the
                // later tests need.
                return super.scan(e, p);
            }

        }.scan(task.analyze(), null);
        task.generate();
    }

    @Test
    public void autoMapperDefaultsAndOptionsAreSeenAtCompileTimeOnly() throws Exception {
        compile("@AutoMapper public class ObjectInfo {}\n@AutoMapper(tableName = \"t_user\", mapperSuffix = \"Dao\","
                + " tableNamingStyle = NamingStyle.UPPER_CAMEL_CASE, fieldNamingStyle = NamingStyle.LOWER_CAMEL_CASE)"
                + " class User {}");
        assertEquals("ObjectInfo {dbType()=MYSQL, mapperSuffix()=\"Mapper\", tableNamingStyle()=LOWER_UNDER_SCORE_CASE,"
                + " fieldNamingStyle()=LOWER_UNDER_SCORE_CASE, tableName()=\"\"}\nUser {tableName()=\"t_user\","
                + " mapperSuffix()=\"Dao\", tableNamingStyle()=UPPER_CAMEL_CASE, fieldNamingStyle()=LOWER_CAMEL_CASE,"
                + " dbType()=MYSQL}\n", seen.toString());
        // ISO-8859-1 maps each byte to one character, so class file bytes can be searched as text.
        assertTrue(new String(Files.readAllBytes(dir.resolve("ObjectInfo.class")), "ISO-8859-1").contains("AutoMapper;"));
        try (URLClassLoader loader = new URLClassLoader(new URL[] {dir.toUri().toURL()})) {
            // The name is in the class file, yet reflection at run time finds no annotation.
            assertNull(loader.loadClass("ObjectInfo").getAnnotation(AutoMapper.class));
        }
    }

    @Test
    public void fieldNameIsSeenOnFieldsAndParameters() throws Exception {
        compile("public class ObjectInfo { @FieldName(\"name\") String tableColumnName;"
                + " ObjectInfo(@FieldName(\"obj_id\") long id) {} void rename(@FieldName(\"name\") String value) {} }");
        assertEquals("tableColumnName {value()=\"name\"}\nid {value()=\"obj_id\"}\n"
                + "value {value()=\"name\"}\n", seen.toString());
    }

    @Test
    public void useGeneratedKeysIsSeenOnTheKeyField() throws Exception {
        compile("public class ObjectInfo { @UseGeneratedKeys Long id; String name; }");
        // Empty braces mean no values; the unannotated name field adds no line.
        assertEquals("id {}\n", seen.toString());
    }

    @Test
    public void annotationsAreRefusedOutsideTheirTargets() throws Exception {
        compile("@UseGeneratedKeys class ObjectInfo { @AutoMapper int id; @FieldName(\"name\") void rename(@UseGeneratedKeys int value) {} }");
        // Each of the four misplaced annotations yields one code, and four separators split the
        // text into five pieces.
        assertEquals(5, seen.toString().split("compiler.err.annotation.type.not.applicable").length);
    }

}
