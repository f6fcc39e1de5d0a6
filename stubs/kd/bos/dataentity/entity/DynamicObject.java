/*
 * Stand-in for the platform's data row: a row of a named entity, its values kept by property.
 */
package kd.bos.dataentity.entity;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps any property name in a map, so get on a property never set gives null.
 */
public class DynamicObject {

    private final String entityName;
    private final Map<String, Object> values = new LinkedHashMap<>();

    public DynamicObject(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }

    public Object get(String property) {
        return values.get(property);
    }

    public String getString(String property) {
        return (String) values.get(property);
    }

    public BigDecimal getBigDecimal(String property) {
        return (BigDecimal) values.get(property);
    }

    public void set(String property, Object value) {
        values.put(property, value);
    }

    @Override
    public String toString() {
        return entityName + values;
    }
}
