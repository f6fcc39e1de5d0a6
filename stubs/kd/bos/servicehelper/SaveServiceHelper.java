/*
 * Stand-in for the platform's save service: gives each row an id and keeps it.
 */
package kd.bos.servicehelper;

import java.util.ArrayList;

import kd.bos.dataentity.entity.DynamicObject;

public class SaveServiceHelper {

    private static long lastId;

    public static void save(DynamicObject... rows) {
        for (DynamicObject row : rows) {
            row.set("id", ++lastId);
            BusinessDataServiceHelper.ROWS.computeIfAbsent(row.getEntityName(), name -> new ArrayList<>()).add(row);
        }
    }
}
