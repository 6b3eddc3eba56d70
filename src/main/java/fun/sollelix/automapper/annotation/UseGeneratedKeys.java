package fun.sollelix.automapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 映射到表的主键自增字段才使用该注解，当使用该注解时表示该字段可通过数据库生成
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface UseGeneratedKeys {

}
