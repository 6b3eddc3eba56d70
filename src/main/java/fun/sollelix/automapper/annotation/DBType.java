/*
 * Lists the database types a mapping can target; MySQL is the only one.
 */
package fun.sollelix.automapper.annotation;

public enum DBType {

    MYSQL
    
}
