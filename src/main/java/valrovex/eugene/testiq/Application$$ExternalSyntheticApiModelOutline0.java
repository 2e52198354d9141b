/*
 * Returns the current process name via the inherited static getProcessName.
 */
package valrovex.eugene.testiq;

public final class Application$$ExternalSyntheticApiModelOutline0 {
    public static String m() {
        return Application.getProcessName();
    }
}
