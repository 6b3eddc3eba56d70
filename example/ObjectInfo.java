/*
 * Entity class marked for mapping, with generated-key id and a field renamed "name".
 */
import fun.sollelix.automapper.annotation.*;

@AutoMapper
public class ObjectInfo {

    @UseGeneratedKeys
    private Long id;

    @FieldName("name")
    private String tableColumnName;

}
