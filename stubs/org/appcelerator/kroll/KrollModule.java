/*
 * Stand-in for the mobile SDK's module base: it keeps the custom module info it is given, by id.
 */
package org.appcelerator.kroll;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class KrollModule
{
	private static final Map<String, KrollModuleInfo> customModuleInfos = new HashMap<String, KrollModuleInfo>();

	public static void addCustomModuleInfo(KrollModuleInfo info)
	{
		customModuleInfos.put(info.id, info);
	}

	public static Map<String, KrollModuleInfo> getCustomModuleInfos()
	{
		return Collections.unmodifiableMap(customModuleInfos);
	}
}
