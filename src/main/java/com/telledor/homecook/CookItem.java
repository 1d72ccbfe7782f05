/*
 * Plain holder for one dish row: database id, picture number, name.
 */
package com.telledor.homecook;

/*
 * <p><title>CookItem.java<p />
 * <p><description>项：id、picture、name<p />
 *
 */

public class CookItem {
	public int hc_id;
	public int imageId;
	public String name;
}
