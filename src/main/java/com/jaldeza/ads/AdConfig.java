/*
 * Static, so one key is shared by the whole package; it is null until assigned.
 */
package com.jaldeza.ads;

/**
 * Key given to AdManager.initAds; AdBase.init stores it.
 */
final class AdConfig {
	static String appKey;
}
