/*
 * Stand-in for the mobile SDK's JavaScript runtime: it keeps the external modules added to it,
 * by name. No JavaScript engine is rebuilt here.
 */
package org.appcelerator.kroll.runtime.v8;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
	private final Map<String, Class<?>> externalModules = new HashMap<String, Class<?>>();

	public void addExternalModule(String name, Class<?> bootstrapClass)
	{
		externalModules.put(name, bootstrapClass);
	}

	public Map<String, Class<?>> getExternalModules()
	{
		return Collections.unmodifiableMap(externalModules);
	}
}
