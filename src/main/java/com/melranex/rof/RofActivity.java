/*
 * Declares the root activity, inheriting all startup behavior from TiRootActivity unchanged.
 */
package com.melranex.rof;

import org.appcelerator.titanium.TiRootActivity;

public final class RofActivity extends TiRootActivity
{
}
