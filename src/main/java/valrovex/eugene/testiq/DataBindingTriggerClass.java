/*
 * Declares an empty public class with no fields or methods.
 */
package valrovex.eugene.testiq;

public class DataBindingTriggerClass {
}
