package valrovex.eugene.testiq;

/**
 * Exposes the variable names defined in the layouts as constants.
 */
public class BR {
  /**
   * _all = 0 is the id for all bindable variables.
   */
  public static final int _all = 0;
}
