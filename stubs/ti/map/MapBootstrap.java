/*
 * Plain stand-in for the map module's bootstrap class, which the app adds to the runtime.
 */
package ti.map;

public final class MapBootstrap
{
}
