/*
 * Stand-in for the platform's data service: rows kept in memory, loaded by property values.
 */
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.IntStream;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * Returns stored rows equal on every name-value argument pair; an unpaired last argument is
 * ignored.
 */
public class BusinessDataServiceHelper {

    static final Map<String, List<DynamicObject>> ROWS = new HashMap<>();

    public static DynamicObject[] load(String entityName, Object... propertyValues) {
        return ROWS.getOrDefault(entityName, new ArrayList<>()).stream()
                .filter(row -> IntStream.range(0, propertyValues.length / 2)
                        .allMatch(i -> Objects.equals(row.get((String) propertyValues[2 * i]), propertyValues[2 * i + 1])))
                .toArray(DynamicObject[]::new);
    }
}
