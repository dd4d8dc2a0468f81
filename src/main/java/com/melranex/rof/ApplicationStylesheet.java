/*
 * Declares the application's stylesheet type, adding nothing to the inherited TiStylesheet
 * behavior.
 */
package com.melranex.rof;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet
{
}
