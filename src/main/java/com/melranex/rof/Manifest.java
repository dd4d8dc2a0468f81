package com.melranex.rof;

/**
 * Namespace holder for permission strings.
 */
public final class Manifest {
	/**
	 * Permissions declared by this application.
	 */
	public static final class permission {
		/**
		 * The permission name is prefixed with this package, com.melranex.rof.
		 */
		public static final String MAPS_RECEIVE = "com.melranex.rof.permission.MAPS_RECEIVE";
	}
}
