/*
 * Checks through reflection that every field id in R's nested classes has top byte 0x7f, matches
 * its class's upper sixteen bits and appears only once.
 */
package com.zensadex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsShareTheirTypePrefixAndNeverRepeat() throws Exception {
    Set<Integer> seen = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer prefix = null;
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        // The first field fixes its class's prefix, so 0x7f030001 sets 0x7f03 and a later
        // 0x7f040002 fails.
        if (prefix == null) {
          prefix = id >>> 16;
        }
        assertEquals(name, (int) prefix, id >>> 16);
        assertTrue(name + " repeats an id", seen.add(id));
      }
    }
  }
}
