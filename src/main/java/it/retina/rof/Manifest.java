package it.retina.rof;

/**
 * Namespace holder for permission strings.
 */
public final class Manifest {
	/**
	 * Permissions declared by this application.
	 */
	public static final class permission {
		/**
		 * The permission name is prefixed with this package, it.retina.rof.
		 */
		public static final String MAPS_RECEIVE = "it.retina.rof.permission.MAPS_RECEIVE";
	}
}
