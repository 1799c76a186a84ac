package hprt.com.evteren.common;

/**
 * Constant holder for the evteren module; currently empty.
 */
public interface EvteRenConstant {
}
