/*
 * Checks that getIconFromResource loads an image found beside the given class and returns null for
 * a missing or null resource name.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ResourceHelperTest {

	@Test
	public void iconFromResource() {
		assertEquals(2, ResourceHelper.getIconFromResource("icon.png", getClass()).getIconWidth());
		assertNull(ResourceHelper.getIconFromResource("missing.png", getClass()));
		assertNull(ResourceHelper.getIconFromResource(null, getClass()));
	}
}
