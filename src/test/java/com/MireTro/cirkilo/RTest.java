/*
 * Runs aapt on the built APK and checks that every field of R's nested classes, except styleable,
 * appears in the dumped resource table with the same hex id, type and name.
 */
package com.MireTro.cirkilo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdNamesItsResourceInThePackagedTable() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/cirkilo.apk").start();
		// Dots become underscores so the package and dotted resource names match how R spells its
		// fields.
		String table = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
		assertEquals(0, aapt.waitFor());
		for (Class<?> type : R.class.getDeclaredClasses()) {
			if (type == R.styleable.class) continue;
			for (Field field : type.getFields()) {
				String line = String.format("resource 0x%08x com_MireTro_cirkilo:%s/%s:",
						field.getInt(null), type.getSimpleName(), field.getName());
				assertTrue(line, table.contains(line));
			}
		}
	}
}
