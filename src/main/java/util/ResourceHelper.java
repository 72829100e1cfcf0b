package util;

import java.net.URL;

import javax.swing.ImageIcon;

public class ResourceHelper {
	
	/**
	 * 
	 * @param path the resource path; null yields null
	 * @param c the class used to look up the resource. Cannot pass null.
	 * @return the icon, or null if the resource was not found
	 */
	public static ImageIcon getIconFromResource(String path, Class c) {
		
		if (null == path) {
			return null;			
		}
		
		// A null c throws NullPointerException here. A missing resource leaves url null, so null
		// is returned.
		URL url =  c.getResource(path);
		ImageIcon icon = null; 
		
		if (null != url) {			
			icon = new ImageIcon(url);			
		}
		
		return icon;		
	}
	
}
