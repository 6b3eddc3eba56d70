package fun.sollelix.automapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 若给定的PropertyName与默认生成的数据库字段名不一致则使用{@link FieldName}定制具体的值
 * 
 * <p>
 * 示例：<br>
 * 
 * <pre>
 * &#064;AutoMapper
 * public class ObjectInfo {
 * 
 *     &#064;FieldName("name")
 *     private String tableColumnName;
 * 
 * }
 * </pre> 
 * 
 * 对应的表：<br>
 * 
 * <pre>
 * create table object_info(
 *     id bigint UNSIGNED AUTO_INCREMENT NOT NULL,
 *     name varchar(64) NOT NULL,
 *     PRIMARY KEY (id));
 * </pre>
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface FieldName {

    // This is the column name used for the annotated field or parameter instead of the one derived
    // from its property name.
    String value() default "";
    
}
