/*
 * Reads each public int field of R's nested classes by reflection and checks that every id has
 * 0x7f as its top byte, that each nested class has one bits-16-to-23 value no other class uses,
 * that no id repeats, and that eight such values appear.
 */
package com.lorbelix.geography32520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsFollowPackageTypeEntryLayout() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // For 0x7f020005 this gives 0x02, and the unsigned shift below gives 0x7f.
                int idType = (id >> 16) & 0xff;
                assertEquals(field.getName(), 0x7f, id >>> 24);
                if (typeByte == null) {
                    typeByte = idType;
                    // The first field sets the class's value, and add returns false if another
                    // class already took it.
                    assertTrue(type.getSimpleName(), types.add(typeByte));
                }
                assertEquals(field.getName(), (int) typeByte, idType);
                assertTrue(field.getName(), ids.add(id));
            }
        }
        assertEquals(8, types.size());
    }
}
