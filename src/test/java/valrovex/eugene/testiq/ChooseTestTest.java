/*
 * Opens the subjects dialog from three entries: the B1 button, the nav_start menu item and the iV1
 * image. It then checks what each choice does. subjectsB3 starts TestActivity for test 3 at choice
 * 0 and closes the dialog. subjectsB6 starts TestActivityNew. subjectsB8 only shows a toast.
 * subjectsB16 closes the dialog without starting anything.
 */
package valrovex.eugene.testiq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static valrovex.eugene.testiq.UserSteps.shown;
import static valrovex.eugene.testiq.UserSteps.startApp;
import static valrovex.eugene.testiq.UserSteps.tap;
import static valrovex.eugene.testiq.UserSteps.text;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choose a test. */
@RunWith(RobolectricTestRunner.class)
public class ChooseTestTest {

    @Test
    public void theDialogOpensEveryTestFromEachEntry() {
        MainActivity main = startApp();

        tap(main, R.id.B1);
        View dialog = shown(main, "dlgDialogSubjects");
        assertEquals("Тест IQ № 1", text(dialog, R.id.subjectsB1));
        assertEquals("Сегодня лень", text(dialog, R.id.subjectsB16));
        tap(dialog.findViewById(R.id.subjectsB8));
        // Reads the second toast shown in this run, which is the one the subjectsB8 tap produced.
        View toast = shadowOf(main.getApplication()).getShownToasts().get(1).getView();
        assertEquals("В стадии разработки, \n\nочень скоро будет...", text(toast, R.id.textViewToast));
        tap(dialog.findViewById(R.id.subjectsB3));
        Intent test = shadowOf(main).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(3, test.getIntExtra("NumIQ", 0));
        assertEquals(0, test.getIntExtra("ChoiceNumber", -1));
        // shown returns null once the dialog is gone, so starting a test also dismisses it.
        assertNull(shown(main, "dlgDialogSubjects"));

        UserSteps.pickMenu(main, R.id.nav_start);
        tap(shown(main, "dlgDialogSubjects").findViewById(R.id.subjectsB6));
        // getNextStartedActivity removes each intent it returns, so each check sees only the
        // activity started by the latest tap.
        assertEquals(TestActivityNew.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(main, R.id.iV1);
        tap(shown(main, "dlgDialogSubjects").findViewById(R.id.subjectsB16));
        assertNull(shown(main, "dlgDialogSubjects"));
        // Null here means the subjectsB16 tap started nothing, because the earlier intents were
        // already taken.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
