package com.telledor.homecook;

/*
 * <p><title>CookingInfo.java<p />
 * <p><description>项：id、picture、cuisine、main taste done name materials
 * steps features tips<p />
 *
 */

public class CookingInfo {
	/**
	 * One HomeCooking row; reString expands the markers in materials, steps, features and tips.
	 */
	public String name;
	public String cuisine;
	public String main;
	public String taste;
	public String done;
	public int pictureId;
	public String materials;
	public String steps;
	public String features;
	public String tips;
}
