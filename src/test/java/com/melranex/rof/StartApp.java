/*
 * Starts the app through RofAppTest.launch and prints to standard output the app's name, version
 * and id, the launched activity class and whether it resumed, and each registered external and
 * custom module. It asserts nothing, so it fails only if launch or the V8Runtime cast throws.
 */
package com.melranex.rof;

import android.app.Activity;

import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android does and prints what a user checks. Not part of the default test run:
 * mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		// Routes Android log output, including the root activity's app.js line, to the console.
		ShadowLog.stream = System.out;
		ActivityController<? extends Activity> controller = RofAppTest.launch();

		ITiAppInfo info = TiApplication.getInstance().getAppInfo();
		System.out.println("App: " + info.getName() + " " + info.getVersion() + " (" + info.getId() + ")");
		System.out.println("Activity: " + controller.get().getClass().getName() + ", resumed: " + controller.get().isResumed());
		// The maps are HashMap-backed, so modules print in no fixed order.
		for (Map.Entry<String, Class<?>> module : ((V8Runtime) KrollRuntime.getInstance()).getExternalModules().entrySet()) {
			System.out.println("External module: " + module.getKey() + " -> " + module.getValue().getName());
		}
		for (KrollModuleInfo module : KrollModule.getCustomModuleInfos().values()) {
			System.out.println("Custom module: " + module.name + " " + module.id + " " + module.version);
		}
	}
}
