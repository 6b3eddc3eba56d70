package fun.sollelix.automapper.annotation;

/**
 * 命名风格
 */
public enum NamingStyle {

    /**
     * 小驼峰
     */
    LOWER_CAMEL_CASE, 
    /**
     * 大驼峰
     */
    UPPER_CAMEL_CASE, 
    /**
     * 小写下划线
     */
    LOWER_UNDER_SCORE_CASE, 
    /**
     * 大写下划线
     */
    UPPER_UNDER_SCORE_CASE,
    
}
