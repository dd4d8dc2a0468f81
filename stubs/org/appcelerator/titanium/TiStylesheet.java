/*
 * Stand-in for the mobile SDK's stylesheet: the app's stylesheet extends it and adds nothing.
 */
package org.appcelerator.titanium;

public class TiStylesheet
{
}
