package ti.modules.titanium.ui;

/**
 * Namespace holder for permission strings.
 */
public final class Manifest {
	/**
	 * Permissions declared by this application.
	 */
	public static final class permission {
		/**
		 * Same string as com.melranex.rof's MAPS_RECEIVE, not the it.retina.rof one.
		 */
		public static final String MAPS_RECEIVE = "com.melranex.rof.permission.MAPS_RECEIVE";
	}
}
