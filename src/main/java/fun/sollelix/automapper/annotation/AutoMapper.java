/*
 * Configures how an annotated type is mapped: database type, mapper name suffix, naming styles for
 * table and column names, and an optional explicit table name.
 */
package fun.sollelix.automapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps this annotation in class files but makes it unreadable by reflection at
 * runtime.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface AutoMapper {

    DBType dbType() default DBType.MYSQL;
    
    /**
     * 默认后缀为Mapper
     */
    String mapperSuffix() default "Mapper";
    
    NamingStyle tableNamingStyle() default NamingStyle.LOWER_UNDER_SCORE_CASE;
    
    NamingStyle fieldNamingStyle() default NamingStyle.LOWER_UNDER_SCORE_CASE;
    
    /**
     * 表名称，默认为空字符串
     */
    String tableName() default "";
    
}
