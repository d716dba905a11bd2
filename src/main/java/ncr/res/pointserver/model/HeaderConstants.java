/*
 * Four system identifier strings, kept as shared constants with no behaviour.
 */
package ncr.res.pointserver.model;

public class HeaderConstants
{
    public static final String  SYSTEM_POS = "POSAPI";
    public static final String  SYSTEM_BO = "BOAPI";
    public static final String SYSTEM_EC = "ECAPI";
    public static final String  SYSTEM_POINT = "POINTAPI";
}
