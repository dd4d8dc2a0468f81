package com.melranex.rof;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * Fixed metadata for the com.melranex.rof build. Every getter returns a constant, and the
 * constructor keeps no reference to the application it is given.
 */
public final class RofAppInfo implements ITiAppInfo
{
	static private final String LCAT = "AppInfo";

	public RofAppInfo(TiApplication app)
	{
	}

	public String getDeployType()
	{
		return "production";
	}

	public String getId()
	{
		return "com.melranex.rof";
	}

	public String getName()
	{
		return "ROF";
	}

	public String getVersion()
	{
		return "1.2.2";
	}

	public String getPublisher()
	{
		return "Example Company";
	}

	public String getUrl()
	{
		return "http://www.company.example";
	}

	public String getCopyright()
	{
		return "2012 by Example Company";
	}

	public String getDescription()
	{
		return "No description provided";
	}

	public String getIcon()
	{
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled()
	{
		return true;
	}

	public String getGUID()
	{
		return "YOUR_APP_GUID";
	}

	public boolean isFullscreen() {
		return false;
	}

	public String getBuildType() {
		return "";
	}
}
