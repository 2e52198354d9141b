/*
 * Runs one quiz screen inside a host Activity and reports every outcome to that Activity through
 * OnCompleteListener codes. The "TypeContainer" argument picks the layout and one of two modes:
 * values below 4 show up to eight radio-button answers, while 4, 6 and 8 show a word puzzle in
 * which the player fills up to 12 cells from a 12-key shuffled keyboard. All clicks go through
 * onClick, which calls translateIdToIndex; that method both maps the view id to a code and carries
 * out the puzzle actions (type a letter, erase one letter, erase the word, take a hint, reveal the
 * answer). The puzzle state lives in parallel per-cell and per-key arrays kept in step by
 * WriteAnswer, CLEARLetter, CLEARWord and ReturnLetterAndButton, and CHECKWord judges the word
 * after each change. onCreateView must run before any click handler, because it builds those
 * arrays and binds the buttons.
 */
package valrovex.eugene.testiq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * The fragment registers itself as the click listener of every button it binds, so all input comes
 * through onClick. The host must implement OnCompleteListener, or attaching fails.
 */
public class FourFragmentNew extends Fragment implements View.OnClickListener {

    /**
     * Holds the layout resource chosen in onCreateView from TypeContainer; it is used only to
     * inflate the view.
     */
    private int MyForm; // Шаблон формы
    RadioButton rB1, rB2, rB3, rB4, rB5, rB6, rB7, rB8;
    /**
     * Wrong-answer budget for the puzzle, starting at 2. CHECKWord lowers it by two on each full
     * but wrong word.
     */
    private int QuantityAnswer = 2; // Оставшееся количество попыток ответа
    /**
     * Becomes true the first time QuantityAnswer reaches zero or below, so code 6111 is sent to
     * the host only once.
     */
    private boolean QuantityAnswerStop = false;
    private boolean RightAnswer = false; //Правилное нажатие?
    /**
     * Set to true by WriteAnswer as soon as any keyboard letter is placed; nothing in this class
     * clears it.
     */
    private boolean PressWord = false;

    /**
     * Code produced by the latest click. The puzzle action buttons leave -1 here because they
     * return no code.
     */
    int buttonIndex;
    int TypeContainer = 1;// Тип контейнера
    Button BPrev, BNext, BEmpty, BYes, BNo, BAnswer;
    Button cBQ01, cBQ02, cBQ03, cBQ41;
    //Кнопки для формирования слова;
    Button[] bChoiceWord;
    //Кнопки для выбора букв из которых формируется слово;
    Button[] bChoiceKeyboard;
    //Поле для формирования возможных выборов
    String[] sChoice20 = new String[MAXIMKEYBOARD];;
    //Вспомогательная переменная
    private Button bSet;
    /**
     * StrQuest and MyGoodStr both hold the target word from argument "STR9", spaces included.
     * MyMixStr holds the shuffled keyboard letters, spaces removed, and must be at least 12
     * characters long.
     */
    private String StrQuest, MyMixStr, MyGoodStr;
    /**
     * The letter first assigned to each keyboard key, by key index. It is kept so a used key can
     * be given its letter back, while sChoice20 marks used keys with " ".
     */
    private String[] MyMixStrIteration = new String[MAXIMKEYBOARD];
    //Сами кнопки с вариантами ответов расположены в горизонтали одного экрана
    RadioButton[] RadioButtonChoice;
    //Правильность ответа на входящей ячейке номер логический false - ответ на ячейке неверный
    boolean[] LogicArr;
    /**
     * LogicArr[i] is true while cell i is occupied (typed, hinted or a gap); LogicArrTrue[i] is
     * true only for fixed cells (gaps, hints and revealed letters), which erase actions skip.
     */
    boolean[] LogicArrTrue;
    /**
     * For each word cell, the keyboard key index its letter came from, so ReturnLetterAndButton
     * can give the letter back. Unfilled cells keep 0 or a stale index.
     */
    private int[] MyWord = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    //Позиция клеток пробел=0 разрешена=1 невидима=2
    private int[] ActionPosition = {2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2};
    //Подсчитывает текущий прогресс ( заполнение ячеек )
    private int ProgressGoodStr = 0, MaxProgressGoodStr = 1;
    /**
     * Number of keyboard keys and of word cells; every per-key array and bChoiceWord has this
     * size.
     */
    static final int MAXIMKEYBOARD = 12;

    //Интерфейс для передачи данных в Activity
    private OnCompleteListener mListener;

    /**
     * Contract the host Activity implements. It receives the same index that translateIdToIndex or
     * the puzzle logic produce.
     */
    public interface OnCompleteListener {
        /**
         * Callback method defined in the parent Activity which will be called
         * by the Fragment after button is selected.
         */
        public void onButtonSelected(int buttonIndex);
    }

    //Обязательный конструктор
    public FourFragmentNew() {
    }

    /**
     * Reads "TypeContainer", inflates the matching layout and binds the common buttons. Then, by
     * mode, it fills either the radio answers or the word puzzle. TypeContainer 6 falls to the
     * default layout yet takes the puzzle branch; values 5, 7 and above 8 get the default layout
     * and neither branch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments Bundle.
        TypeContainer = getArguments().getInt("TypeContainer", 1);
        switch (TypeContainer) {
            case 1: // 8 RadioButton
                MyForm = R.layout.fragment_choice;
                break;
            case 2: // 8 Mosaic
                MyForm = R.layout.fragment_four_g_iq6;
                break;
            case 3: // 8 задание
                MyForm = R.layout.fragment_four_twoposition_iq6;
                break;
            case 4:
            case 8:// Типовые вопросы с подстановкой слов "Вопрос"/фрагмент с новым меню
                MyForm = R.layout.fragment_quest_new;
                break;
            default:
                MyForm = R.layout.fragment_choice;
                break;
        }
        //Ввод общих параметров;


        View view = inflater.inflate(MyForm, container, false);

        InitFormCommon(view, "fonts/cg_bolt.ttf");


        // Values 1–3 are the answer-choice modes. In the else-if, only 4, 6 and 8 set up the
        // puzzle.
        if (TypeContainer < 4) {
            //Если фрагмент выбора ответов
            InitFormRadioButton(view, "fonts/cg_bolt.ttf");
        } else if ((TypeContainer == 4) || (TypeContainer == 6) || (TypeContainer == 8)) {

            //Если фрагмент с подстановкой слов
            StrQuest = getArguments().getString("STR9", "");
            MyGoodStr = StrQuest;

            ProgressGoodStr = 0; //Обнуляем начальное значение вводимого слова
            setQuantityAnswer(2); //Обнуляем количество ошибок
            // The cell count equals the full word length, spaces included. The cell arrays hold 12
            // entries, so words longer than 12 characters would overrun them in the later loops.
            MaxProgressGoodStr = MyGoodStr.length();
            LogicArr = new boolean[MaxProgressGoodStr];
            LogicArrTrue = new boolean[MaxProgressGoodStr];
            //Инициализация вариантов БЕЗ ПРОБЕЛОВ;
            MyMixStr = MixString.MixStr(MixString.removeChr(MyGoodStr, ' '), MAXIMKEYBOARD);
            // Needs MyGoodStr, MaxProgressGoodStr, both logic arrays and MyMixStr set first,
            // because it reads all of them while laying out cells and keys.
            InitFormQuest(view, "fonts/cg_bolt.ttf");
            Button bBreak = view.findViewById(R.id.bQBreak);
            final AnimObject.AnimObjectQ mAnimQ = new AnimObject.AnimObjectQ(getContext(), bBreak);


        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Binds mListener to the host. A host that does not implement OnCompleteListener gets a
     * ClassCastException naming the host, thrown while attaching.
     */
    protected void onAttachToContext(Context activity) {
        try {
            mListener = (OnCompleteListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() +
                    " must implement OnCompleteListenerFour");
        }
    }

    /**
     * translateIdToIndex always runs first, even when nothing is forwarded, because it carries out
     * the puzzle actions. In the choice modes every resulting code, including -1, goes to the
     * host. In the puzzle modes only BPrev (10), BNext (9) and BAnswer (11) are forwarded.
     */
    @Override
    public void onClick(View v) {
        buttonIndex = translateIdToIndex(v.getId());
        if (TypeContainer < 4) {
            // Если фрагмент НЕ с подстановкой словом
            // Ответ правилен или нет почти все равно отсылаем его в Activity для обработки
            mListener.onButtonSelected(buttonIndex);
        } else {// Если фрагмент с подстановкой словом

            // Если нажата кнопка уровень ошибки
            if (v.getId() == R.id.BPrev ||
                    // или уровень правил
                    v.getId() == R.id.BNext ||
                    // или уровень проверки
                    v.getId() == R.id.BAnswer) mListener.onButtonSelected(buttonIndex);
        }
    }


    /**
     * Maps a clicked id to a code: radio buttons rB1–rB8 give 1–8, BNext 9, BPrev 10, BAnswer 11.
     * Every other id gives -1. The puzzle ids also change state here: BQ01 erases one letter, BQ02
     * erases the word, BQ03 gives a hint, and the twelve keyboard ids type their key's letter.
     */
    int translateIdToIndex(int id) {
        int out = -1;
        // если фрагмент НЕ с подстановкой словом
        switch (id) {
            case R.id.rB1:
                out = 1;
                break;
            case R.id.rB2:
                out = 2;
                break;
            case R.id.rB3:
                out = 3;
                break;
            case R.id.rB4:
                out = 4;
                break;
            case R.id.rB5:
                out = 5;
                break;
            case R.id.rB6:
                out = 6;
                break;
            case R.id.rB7:
                out = 7;
                break;
            case R.id.rB8:
                out = 8;
                break;

            case R.id.BPrev:
                out = 10;
                break;
            case R.id.BNext:
                out = 9;
                break;
            case R.id.BAnswer:
                // Revealing costs nothing here; this only reads the coin count. With more than 6
                // coins in a puzzle mode, the whole word is filled in. With 1 to 6 coins, only
                // BNext is recoloured, and with 0 or fewer nothing visible changes.
                int coins = GlobalPref.getCoins();
                if ((TypeContainer == 4) || (TypeContainer == 6) || (TypeContainer == 8)) {
                    if (coins > 6) {
                        BNext.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_success));
                        // Разберем слово
                        for (int i = 0; i < MaxProgressGoodStr; i++) {
                            // Every cell first gives its key back, so that every letter of the
                            // word is free on the keyboard before the second loop searches for it.
                            ReturnLetterAndButton(i);
                            bChoiceWord[i].setText("");// Очищаем ячейку
                            //Если слово все еще не угадано, то...
                            if (!(LogicArrTrue[i])) bChoiceWord[i].setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_success));
                        }
                        // Помещаем правильную букву в ячейку
                        for (int i = 0; i < MaxProgressGoodStr; i++) {
                            // For each non-space letter, takes the first free key with that
                            // letter, disables it and records it in MyWord. For a word "AA", cell
                            // 0 takes the first 'A' key and cell 1 the next, because the first is
                            // then marked " ".
                            String GoodLetter = StrQuest.substring(i, i + 1);
                            if (!((GoodLetter).equals(" "))) {
                                // Ищем эту букву на клавиатуре
                                for (int j = 0; j < MAXIMKEYBOARD; j++)
                                    if ((!(sChoice20[j].equals(" "))) && (sChoice20[j].equals(GoodLetter))) {
                                        bChoiceKeyboard[j].setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.empty_b));
                                        bChoiceKeyboard[j].setEnabled(false);
                                        bChoiceKeyboard[j].setText(" ");
                                        sChoice20[j] = " ";
                                        MyWord[i] = j; // Запомнили позицию кнопки на которой стояла буква
                                        bChoiceWord[i].setText(MyMixStrIteration[j]);
                                        if (!(LogicArrTrue[i])) {
                                            LogicArr[i] = true;
                                        }
                                        break;
                                    } // Конец поиска буквы
                            } else { // если ЭТО ПРОБЕЛ
                                // Переводим ячейку в состояние пробела
                                ActionPosition[i] = 0;
                                LogicArr[i] = true;
                                LogicArrTrue[i] = true;
                                bChoiceWord[i].setText(" ");
                                bChoiceWord[i].setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.empty_b));
                            }
                        }// Конец расстановки букв
                        // Moving the cursor past the last cell also stops CLEARButton from
                        // disabling keys until a letter is erased.
                        ProgressGoodStr = MaxProgressGoodStr; // Вся картина отражена прогресс самый высокий

                    } else if (coins > 0) {
                        // Modes up to 4 get the "success_no" background and higher modes get
                        // "success", matching the branch for non-puzzle modes below.
                        if (TypeContainer <= 4) {
                            BNext.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_success_no));
                        } else {
                            BNext.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_success));
                        }
                    }
                } else if (coins > 0) {
                    if (TypeContainer <= 4) {
                        BNext.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_success_no));
                    } else {
                        BNext.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_success));
                    }
                }
                // Code 11 is returned whatever the coin count, so onClick forwards the BAnswer
                // press in every mode.
                out = 11;
                break;

            case R.id.BQ01:
                CLEARLetter();
                break;
            case R.id.BQ02:
                // ОЧИСТКА ВСЕГО СЛОВА
                CLEARWord();
                break;
            case R.id.BQ03: //Указание

                //Указание - это функция ограниченно количество открытий слова
                int hintCoins = GlobalPref.getCoins();
                // With no coins, the host gets 666 and the hint is skipped.
                if (hintCoins <= 0) {
                    mListener.onButtonSelected(666);
                } else {
                    // Returns a random empty cell already marked fixed, or -1 when every cell is
                    // occupied; in that case no hint is given and 9111 is not sent.
                    int PositionFirstLetter = GetPositionLetter();
                    if (PositionFirstLetter >= 0) {
                        //Получаем ее значение
                        bChoiceWord[PositionFirstLetter].setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.empty_b));
                        bChoiceWord[PositionFirstLetter].setText(
                                StrQuest.substring(
                                        PositionFirstLetter,
                                        PositionFirstLetter + 1));
                        // Находим кнопку с этой буквой на клавиатуре и отключаем ее
                        boolean IsLetter = false;
                        // Takes the first free key holding the hinted letter, so the revealed cell
                        // owns a key just as a typed cell does.
                        for (int i = 0; i < MAXIMKEYBOARD; i++) {
                            if ((!(sChoice20[i].equals(" "))) &&
                                    (sChoice20[i].equals(StrQuest.substring(
                                            PositionFirstLetter,
                                            PositionFirstLetter + 1)))) {
                                IsLetter = true;
                                //NB! Важная информация Размер всегда = 12
                                // Отключаем ее
                                CLEARButton(bChoiceKeyboard[i]);
                                //Сохраняем то, что у нас есть сейчас в MyWord
                                sChoice20[i] = " ";
                                MyWord[PositionFirstLetter] = i;
                                break;
                            }
                        }// Проверка буква на кнопке или нет

                        // The letter is not free on the keyboard, which means the player already
                        // typed it into another cell. That cell is searched for so its key can be
                        // moved to the hinted cell.
                        if (!(IsLetter)) {
                            // Ищем букву на доске!
                            for (int i = 0; i < MaxProgressGoodStr; i++) {
                                // Only unfixed active cells are searched, so earlier hints and
                                // gaps never lose their letters.
                                if ((!(LogicArrTrue[i])) && (ActionPosition[i] == 1)) {
                                    // Ячейка слова в положении разрещено и не правильная
                                    if ((bChoiceWord[i].getText()).equals(StrQuest.substring(
                                            PositionFirstLetter,
                                            PositionFirstLetter + 1))) {
                                        //Обратно меняем
                                        LogicArrTrue[i] = false;
                                        bChoiceWord[i].setText("");

                                        //Освобождаем букву
                                        ReturnLetterAndButton(i);
                                        //Дополняем ее возвратом к другой букве
                                        for (int X5 = 0; X5 < MAXIMKEYBOARD; X5++) {
                                            // The letter was just given back, so this search finds
                                            // its key and assigns it to the hinted cell.
                                            if ((!(sChoice20[X5].equals(" "))) &&
                                                    (sChoice20[X5].equals(StrQuest.substring(
                                                            PositionFirstLetter,
                                                            PositionFirstLetter + 1)))) {
                                                //NB! Важная информация Размер всегда = 12
                                                // Отключаем ее
                                                CLEARButton(bChoiceKeyboard[X5]);
                                                //Сохраняем то, что у нас есть сейчас в MyWord
                                                sChoice20[X5] = " ";
                                                MyWord[PositionFirstLetter] = X5;
                                                break;
                                            }
                                        }
                                        // Ставим в освободившуюся ячейку ее букву с клавиатуры,
                                        // а если ее там нет - любую оставшуюся
                                        boolean IsPlaced = false;
                                        // Refills the emptied cell with its own correct letter if
                                        // a key for it is free. Otherwise it takes the first free
                                        // key, so the cell stays filled and the word length stays
                                        // the same.
                                        for (int i1 = 0; i1 < MAXIMKEYBOARD; i1++) {
                                            if ((!(sChoice20[i1].equals(" "))) &&
                                                    (sChoice20[i1].equals(StrQuest.substring(i, i + 1)))) {
                                                CLEARButton(bChoiceKeyboard[i1]);
                                                bChoiceWord[i].setText(sChoice20[i1]);
                                                sChoice20[i1] = " ";
                                                MyWord[i] = i1; // Запомнили позицию кнопки на которой стояла буква
                                                IsPlaced = true;
                                                break;
                                            }
                                        }
                                        // Runs only when the correct letter is not free, so the
                                        // cell may end up with any free letter.
                                        if (!IsPlaced) {
                                            for (int i2 = 0; i2 < MAXIMKEYBOARD; i2++) {
                                                if (!(sChoice20[i2].equals(" "))) {
                                                    CLEARButton(bChoiceKeyboard[i2]);
                                                    bChoiceWord[i].setText(sChoice20[i2]);
                                                    sChoice20[i2] = " ";
                                                    MyWord[i] = i2;
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    }//Конец поиска на доске
                                }//Конец анализа ячейки
                            }// Конец цикла анализа ячеек
                        }
                        // CHECKWord here may also report a solved or wrong word to the host. The
                        // cursor is moved only when the word is still incomplete and the hint
                        // landed where the cursor stood. It goes to the next unfixed active cell,
                        // so typing skips the revealed letter.
                        if (CHECKWord() == 888) {
                            if (PositionFirstLetter == ProgressGoodStr) {
                                for (int i = ProgressGoodStr; i < MaxProgressGoodStr; i++) {
                                    if ((!(LogicArrTrue[i])) && (ActionPosition[i] == 1)) {
                                        ProgressGoodStr = i;
                                        settingWarning(ProgressGoodStr);
                                        break;
                                    }

                                }
                            }
                        }
                        // Sent after every given hint, after any codes CHECKWord sent.
                        mListener.onButtonSelected(9111);

                    }// Конец если первая буква найдена или нет
                }// Конец проверки верны ли коины
                break;

            // Keys BQ21–BQ26 and BQ31–BQ36 map to keyboard indices 0–11, the same order as
            // bChoiceKeyboard. The key is blanked first, then its letter is written at the cursor.
            case R.id.BQ21: //1
                CLEARButton(bChoiceKeyboard[0]);
                WriteAnswer(MyMixStrIteration[0], 0);
                break;
            case R.id.BQ22:
                CLEARButton(bChoiceKeyboard[1]);
                WriteAnswer(MyMixStrIteration[1], 1);
                break;
            case R.id.BQ23:
                CLEARButton(bChoiceKeyboard[2]);
                WriteAnswer(MyMixStrIteration[2], 2);
                break;
            case R.id.BQ24:
                CLEARButton(bChoiceKeyboard[3]);
                WriteAnswer(MyMixStrIteration[3], 3);
                break;
            case R.id.BQ25: //5
                CLEARButton(bChoiceKeyboard[4]);
                WriteAnswer(MyMixStrIteration[4], 4);
                break;
            case R.id.BQ26:
                CLEARButton(bChoiceKeyboard[5]);
                WriteAnswer(MyMixStrIteration[5], 5);
                break;

            case R.id.BQ31:
                CLEARButton(bChoiceKeyboard[6]);
                WriteAnswer(MyMixStrIteration[6], 6);
                break;
            case R.id.BQ32:
                CLEARButton(bChoiceKeyboard[7]);
                WriteAnswer(MyMixStrIteration[7], 7);
                break;
            case R.id.BQ33: //9
                CLEARButton(bChoiceKeyboard[8]);
                WriteAnswer(MyMixStrIteration[8], 8);
                break;
            case R.id.BQ34:
                CLEARButton(bChoiceKeyboard[9]);
                WriteAnswer(MyMixStrIteration[9], 9);
                break;
            case R.id.BQ35:
                CLEARButton(bChoiceKeyboard[10]);
                WriteAnswer(MyMixStrIteration[10], 10);
                break;
            case R.id.BQ36: //12
                CLEARButton(bChoiceKeyboard[11]);
                WriteAnswer(MyMixStrIteration[11], 11);
                break;
            default:
                break;
        }
        return out;
    }

    /**
     * The "warning" background marks the cell at the cursor, which is where the next typed letter
     * goes.
     */
    void settingWarning(int Pos) {
        bChoiceWord[Pos].setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_warning));
    }

    /**
     * Blanks and disables a used key only while the cursor is inside the word. Once
     * ProgressGoodStr reaches MaxProgressGoodStr, a pressed key keeps its look and stays
     * clickable.
     */
    void CLEARButton(Button bSet) {

        if (ProgressGoodStr < MaxProgressGoodStr) {
            bSet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.empty_b));
            bSet.setEnabled(false);
            bSet.setText(" ");
        }
    }

    /**
     * Re-enables the key recorded in MyWord for this cell, restores its original letter and marks
     * it free in sChoice20. The cell's own text is left to the caller.
     */
    void ReturnLetterAndButton(int CurrentLetter) {
        // Освобождаем букву
        int j = MyWord[CurrentLetter];
        bSet = bChoiceKeyboard[j];

        bSet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard));
        bSet.setEnabled(true);
        bSet.setText(MyMixStrIteration[j]);
        sChoice20[j] = MyMixStrIteration[j];


    }

    /**
     * Writes the letter only if some active cell is still unoccupied; that cell gates the write,
     * but the letter goes into the cell at the cursor. Example for "CAT" with the cursor at 0:
     * pressing key 4 with 'C' fills cell 0, records MyWord[0]=4, moves the cursor to 1 and marks
     * cell 1.
     */
    void WriteAnswer(String Answer, int Iteration) {
        setPressWord(true);
        for (int i = 0; i < MaxProgressGoodStr; i++) {
            // Если клетка не активирована и ее состояние не равно нифига,
            if ((!(LogicArr[i])) && (ActionPosition[i] == 1)) {
                // То заполняем ячейку
                bSet = bChoiceWord[ProgressGoodStr];
                // The cell is painted neutral; CHECKWord repaints the word once every cell is
                // filled.
                bSet.setText(Answer);
                // Имеем ввиду, что эта буква не совсем правильная
                bSet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_success));
                //Проба на "мнительность" если это правильное выполнение то по достижении
                // слова это проверит и покрасит его правильно!
                LogicArr[ProgressGoodStr] = true;

                // Recording the key lets the letter be returned later, and the " " in sChoice20
                // hides the key from hint and reveal searches.
                MyWord[ProgressGoodStr] = Iteration;
                sChoice20[Iteration] = " ";

                ProgressGoodStr++;
                // While cells are still empty, the cursor skips forward over fixed cells and gaps
                // to the next unfixed active cell. For "A B" with the cursor moved to 1, the gap
                // at 1 is skipped and cell 2 is marked.
                if (CHECKWordTiny() == 888) {
                    for (int j = ProgressGoodStr; j < MaxProgressGoodStr; j++) {
                        if ((!(LogicArrTrue[j])) && (ActionPosition[j] == 1)) {
                            ProgressGoodStr = j;
                            settingWarning(ProgressGoodStr);
                            break;
                        }
                    }
                }
                break;
            }
        }
        // Judges the word after every typed letter, so a full word is reported at once.
        CHECKWord();
    }

    /**
     * Erases the unfixed active cell nearest to the left of the cursor, returns its key and makes
     * it the new cursor. Example: for "CAT" with cells 0 and 1 filled and the cursor at 2, cell 1
     * is cleared and becomes the cursor.
     */
    void CLEARLetter() {
        int xP = ProgressGoodStr, DEL;
        DEL = xP;
        xP--;
        boolean TrigToLast = false;
        // Если слово сформировано полностью,
        // найдем позицию, чтобы правильно вернуть ее
        if (CHECKWordTiny() != 888) {
            // When every cell is filled, the cursor is moved to the first fixed cell, or to the
            // last cell if none are fixed. The search below still starts from the old cursor minus
            // one, and the old cursor cell is not repainted.
            TrigToLast = true;
            for (int i = 0; i < MaxProgressGoodStr; i++) {
                ProgressGoodStr = i;
                DEL = i;
                if (LogicArrTrue[i]) {
                    break;
                }
            }
        }
        //Согласно условию ищем позицию куда переместиться
        //Перемещаем влево!
        boolean IfFound = false;
        // Fixed cells and gaps are skipped. With the cursor at 0 the loop does not run, so nothing
        // is erased.
        for (int i = xP; i >= 0; i--) {
            if (!((LogicArrTrue[i]) || (ActionPosition[i] != 1))) {
                xP = i;
                IfFound = true;
                break;
            }
        }
        if (IfFound) {
            ProgressGoodStr = xP;

            bChoiceWord[xP].setText(""); // Очищаем ячейку
            settingWarning(ProgressGoodStr);
            // Убираем возможную правильность на ячейке
            LogicArr[ProgressGoodStr] = false;

            bSet = bChoiceWord[DEL];
            // Repaints the old cursor cell neutral, so only the new cursor shows the warning
            // background.
            if (!(TrigToLast))
                bSet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_success));

            // Находим и освобождаем букву из ячейки xP
            ReturnLetterAndButton(ProgressGoodStr);


            //Сбрасываем все цвета с ячеек НА ПОЛЕ!!!
            for (int i = 0; i < MaxProgressGoodStr; i++) {
                // Clears any "danger" colours left by a wrong full word from every unfixed active
                // cell.
                if (!(LogicArrTrue[i]) && (ActionPosition[i] == 1)) {
                    bSet = bChoiceWord[i];
                    bSet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_success));
                }
            }
            settingWarning(ProgressGoodStr);


        }
        // Проверяем слово
        CHECKWord();
    }

    /**
     * Empties every unfixed active cell and returns its key, leaving gaps and hinted letters in
     * place. It then puts the cursor on the first cell that can be typed into.
     */
    void CLEARWord() {
        //Сбрасываем все цвета с ячеек НА ПОЛЕ!!!
        for (int i = 0; i < MaxProgressGoodStr; i++)
            // непрозрачные клетки не должны изменять свои цвета
            // Если клетка не активирована false   И если ее статус активно 1
            if ((!(LogicArrTrue[i])) && (ActionPosition[i] == 1)) {
                // Also runs for cells that were already empty, which re-enables the key still
                // recorded in MyWord for that cell.
                ReturnLetterAndButton(i);
                bSet = bChoiceWord[i];
                bSet.setText("");
                bSet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_success));
                LogicArr[i] = false;
            }
        ProgressGoodStr = 0;
        // The cursor search runs only if some cell is still empty. If all remaining cells are
        // fixed, the cursor stays at 0 unmarked.
        if (CHECKWordTiny() == 888) {
            for (int j = 0; j < MaxProgressGoodStr; j++) {
                if ((!(LogicArrTrue[j])) && (ActionPosition[j] == 1)) {
                    ProgressGoodStr = j;
                    settingWarning(ProgressGoodStr);
                    break;
                }
            }
        }
        // Judges again: a word made only of fixed cells is a full word and gets reported.
        CHECKWord();
    }


    /**
     * Repaints every unfixed active cell as neutral and empty. With NeedClearAll it also returns
     * each cell's key and marks the cell unoccupied.
     */
    void paintButton(boolean NeedClearAll) {
        // Сброс всех кнопок в первоначальное состояние
        for (int i = 0; i < MaxProgressGoodStr; i++) {
            //Поиск на видимых клетках
            bSet = bChoiceWord[i];
            // Cоздание цвета на кнопках
            if ((!(LogicArrTrue[i])) && (ActionPosition[i] == 1)) {
                if (NeedClearAll) {
                    // Если нужна полная очистка
                    bSet.setText("");
                    //Размещаем нажатую кнопку обратно на клавиатуре
                    Button bKey = bChoiceKeyboard[MyWord[i]];
                    bKey.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard));
                    bKey.setEnabled(true);
                    bKey.setText(MyMixStrIteration[MyWord[i]]);
                    //То она не правильная на любой ячейке: очищаем назад
                    LogicArr[i] = false;
                }
                //Если это непрозрачная ячейка
                if (ActionPosition[i] == 0) {
                    // The enclosing condition already requires ActionPosition[i] == 1, so the else
                    // branch is the one taken.
                    bSet.setText(" ");
                    bSet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.empty_b));
                    LogicArr[i] = true;
                } else {
                    bSet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_success));
                    bSet.setText("");
                }
            }
        }


    }


    /**
     * Joins all cell texts and compares them with the target. Empty cells add "", so the joined
     * length reaches MaxProgressGoodStr only when every cell holds one character. It returns 1 for
     * solved, 6661 for full but wrong, and 888 for incomplete, and sends the host a code on both
     * full outcomes.
     */
    int CHECKWord() {
        String ALERT;
        ALERT = "";
        for (int i = 0; i < MaxProgressGoodStr; i++)
            ALERT += bChoiceWord[i].getText();
        // Gaps hold " ", so they match the spaces kept in MyGoodStr.
        if (ALERT.equals(MyGoodStr))
        {
            cBQ41.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_success));
            BNext.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_success));
            // Counts fixed cells (gaps and hints). Example: for a 5-letter word, 3 or more fixed
            // cells send 8111. No fixed cells with no earlier wrong word sends 777, and any other
            // solve sends 5111.
            int TmpLtr = getUserNoArbaiten();
            if ((TmpLtr > (MaxProgressGoodStr - 3)) && (ALERT.length() > 2)) {
                mListener.onButtonSelected(8111);
            } else if ((TmpLtr == 0) && (QuantityAnswer >= 2)) {
                mListener.onButtonSelected(777);
            } else mListener.onButtonSelected(5111);
            return 1;
        } else if (MaxProgressGoodStr == ALERT.length()) {
            // А оценка ошибки ...
            cBQ41.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_danger));
            // A full but wrong word turns BNext back to neutral and paints each typed cell
            // "danger"; fixed cells keep their colour.
            BNext.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard));
            for (int i = 0; i < MaxProgressGoodStr; i++) {
                // Если клетка не активирована и ее статус не равен бессмысленно ...
                // ПОЧЕМУ СТАТУС 1
                // ТАК КАК ИНАЧЕ ПОНЯТНО БЕССМЫСЛЕННО!!!
                if ((!(LogicArrTrue[i])) && (ActionPosition[i] == 1)) {
                    bSet = bChoiceWord[i];
                    bSet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_danger));
                }
            }
            // Starting from 2, the first wrong word brings this to 1 and then to 0 through the
            // setter below. The next wrong word reaches -1, which sends 6111 once, and then -2.
            QuantityAnswer--;
            if (QuantityAnswer <= 0) {
                if (!(QuantityAnswerStop)) {
                    QuantityAnswerStop = true;
                    mListener.onButtonSelected(6111);
                }
            }


            // A second decrement of the same counter, so each full wrong word costs two.
            setQuantityAnswer(getQuantityAnswer() - 1);
            return 6661;
        } else {
            // Word incomplete: both buttons go back to neutral and no attempt is used.
            cBQ41.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard));
            BNext.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard));
            return 888;
        }
    }


    /**
     * Same comparison as CHECKWord with no painting, callbacks or attempt count, so it can safely
     * be called just to test whether cells remain empty. Results are 1 solved, 6 full but wrong,
     * 888 incomplete.
     */
    int CHECKWordTiny() {
        String ALERT;
        ALERT = "";
        for (int i = 0; i < MaxProgressGoodStr; i++)
            ALERT += bChoiceWord[i].getText();
        if (ALERT.equals(MyGoodStr)) {
            return 1;
        } else if (MaxProgressGoodStr == ALERT.length()) {

            return 6;
        } else {
            return 888;
        }
    }


    // Если необходимо получить номер первой случайно заполненной ячейки
    public int GetPositionLetter() {
        // The outer loop only checks that an unoccupied cell exists. The position itself is drawn
        // at random.
        int rndPos = -1;
        boolean IfFound = false;
        // Если есть хоть одна незаполненная ячейка LogicArr,
        // выбираем случайную незаполненную и открываем ее
        for (int i = 0; i < MaxProgressGoodStr; i++) {
            if (!(LogicArr[i])) {

                // Ends because cell i is known to be unoccupied, so some draw will hit an
                // unoccupied cell.
                while (MaxProgressGoodStr > 0) {
                    // ВЫДЕЛИТЬ СЛУ4АЙНОЕ ЧИСЛО
                    rndPos = (int) (Math.random() * MaxProgressGoodStr + 1);
                    // rndPos is 1-based: for MaxProgressGoodStr 5 and a draw of 0.63, 0.63*5+1 =
                    // 4.15, which casts to 4 and tests cell 3. The chosen cell is marked occupied
                    // and fixed here, before its letter is placed.
                    if (!LogicArr[rndPos - 1]) {
                        // меняем логическую ячейку и proposition
                        LogicArr[rndPos - 1] = true;
                        LogicArrTrue[rndPos - 1] = true;
                        IfFound = true;
                        break;
                    }
                }
                if (IfFound) return (rndPos - 1);
                else return -1;

            }
        }
        return -1;

    }

    /**
     * Counts fixed cells: gaps, hints and letters kept by a reveal. CHECKWord uses this count to
     * pick the code it sends on a solve.
     */
    public int getUserNoArbaiten() {
        int UserNoArbaiten = 0;
        for (int i = 0; i < MaxProgressGoodStr; i++)
            if (LogicArrTrue[i])
                UserNoArbaiten++; // Считаем несработанных пользователь(квадрат не активирован
        // но может быть закрашен - все еще неясно
        return UserNoArbaiten;
    }

    /**
     * Binds BPrev, BNext and BAnswer, which every layout here must contain, applying the font and
     * this listener.
     */
    void InitFormCommon(View v, String FontName) {
        //Общие установки для всех форм
        // Инициализация кнопок с общими параметрами;
        BPrev = v.findViewById(R.id.BPrev);
        BPrev.setTypeface(Typefaces.get(getActivity(), FontName));
        BPrev.setOnClickListener(this);
        BNext = v.findViewById(R.id.BNext);
        BNext.setTypeface(Typefaces.get(getActivity(), FontName));
        BNext.setOnClickListener(this);
        BAnswer = v.findViewById(R.id.BAnswer);
        BAnswer.setTypeface(Typefaces.get(getActivity(), FontName));
        BAnswer.setOnClickListener(this);
    }

    void InitFormQuest(View v, String FontName) {
        //Находим кнопки
        cBQ01 = v.findViewById(R.id.BQ01);
        cBQ02 = v.findViewById(R.id.BQ02);
        cBQ03 = v.findViewById(R.id.BQ03);
        Button
                cBQ21 = v.findViewById(R.id.BQ21),//1
                cBQ22 = v.findViewById(R.id.BQ22),
                cBQ23 = v.findViewById(R.id.BQ23),
                cBQ24 = v.findViewById(R.id.BQ24),
                cBQ25 = v.findViewById(R.id.BQ25),
                cBQ26 = v.findViewById(R.id.BQ26),//6
                cBW11 = v.findViewById(R.id.BQ11),
                cBW12 = v.findViewById(R.id.BQ12),
                cBW13 = v.findViewById(R.id.BQ13),
                cBW14 = v.findViewById(R.id.BQ14),
                cBW15 = v.findViewById(R.id.BQ15),//11
                cBW16 = v.findViewById(R.id.BQ16),
                cBW17 = v.findViewById(R.id.BQ17),
                cBW18 = v.findViewById(R.id.BQ18),
                cBW19 = v.findViewById(R.id.BQ19),
                cBW20 = v.findViewById(R.id.BQ20),//16
                cBW21 = v.findViewById(R.id.BQ201),
                cBW22 = v.findViewById(R.id.BQ202),
                cBQ31 = v.findViewById(R.id.BQ31),
                cBQ32 = v.findViewById(R.id.BQ32),
                cBQ33 = v.findViewById(R.id.BQ33),//21
                cBQ34 = v.findViewById(R.id.BQ34),
                cBQ35 = v.findViewById(R.id.BQ35),
                cBQ36 = v.findViewById(R.id.BQ36);
        // Binds the same BAnswer view a second time; CHECKWord colours it through this field.
        cBQ41 = v.findViewById(R.id.BAnswer);
        //Устанавливаем свойства
        cBQ01.setOnClickListener(this);
        cBQ02.setOnClickListener(this);
        cBQ03.setOnClickListener(this);
        cBQ41.setTypeface(Typefaces.get(getActivity(), FontName));
        cBQ41.setOnClickListener(this);
        //Заноcим в масив нужные данные
        bChoiceWord = new Button[]{cBW11, cBW12, cBW13, cBW14, cBW15, cBW16, cBW17, cBW18, cBW19, cBW20, cBW21, cBW22};
        // Key order BQ21–BQ26, BQ31–BQ36 gives indices 0–11, which must match the cases in
        // translateIdToIndex.
        bChoiceKeyboard = new Button[]{cBQ21, cBQ22, cBQ23, cBQ24, cBQ25, cBQ26, cBQ31, cBQ32, cBQ33, cBQ34, cBQ35, cBQ36};

        //Установка каждой кнопке определенных параметров
        for (int i = 0; i < 12; i++) {
            //Все элементы массива
            bSet = bChoiceWord[i];
            bSet.setTypeface(Typefaces.get(getActivity(), FontName));
            bSet.setText("");
            // Text size depends on the word length. Cells 10 and 11 are hidden for words of up to
            // 10 characters, cell 11 only for 11, and neither for 12.
            if (MaxProgressGoodStr <= 10) {
                bSet.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.fontKeyboard15SP_10Char));

                if ((i == 10) ||(i == 11)) {
                    bSet.setEnabled(false);
                    bSet.setVisibility(View.GONE);
                }
            } else if (MaxProgressGoodStr == 11) {
                bSet.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.fontKeyboard14SP_11Char));

                if (i == 10 ) {
                    bSet.setEnabled(true);
                    bSet.setVisibility(View.VISIBLE);
                }
                if (i == 11) {
                    bSet.setEnabled(false);
                    bSet.setVisibility(View.GONE);
                }
            } else if (MaxProgressGoodStr == 12) {
                bSet.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.fontKeyboard13SP_12Char));
                if ((i == 10) ||(i == 11)) {
                    bSet.setEnabled(true);
                    bSet.setVisibility(View.VISIBLE);
                }
            }
            // Each cell starts active. Cells beyond the word are hidden (2), and spaces become
            // fixed gaps (0) holding " ", so typing, hints and erasing skip them.
            ActionPosition[i] = 1;
            if (i >= StrQuest.length()) {
                bSet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.empty_b));
                bSet.setEnabled(false);
                bSet.setVisibility(View.GONE);
                ActionPosition[i] = 2;
            }
            else

                if (StrQuest.substring(i, i + 1).equals(" ")) {
                // A gap counts as occupied and fixed, so GetPositionLetter never picks it and the
                // erase actions leave it alone.
                ActionPosition[i] = 0;
                LogicArr[i] = true;
                LogicArrTrue[i] = true;
                bSet.setText(" ");
                bSet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.empty_b));
            }

        }

        //Заполнение клавиатуры буквами
        for (int i = 0; i < MAXIMKEYBOARD; i++) {
            // Key i gets character i of the shuffled string; sChoice20 starts equal to
            // MyMixStrIteration, so every key is free.
            bSet = bChoiceKeyboard[i];
            MyMixStrIteration[i] = MyMixStr.substring(i, i + 1);
            sChoice20[i] = MyMixStrIteration[i];
            bSet.setText(MyMixStrIteration[i]);
            bSet.setTypeface(Typefaces.get(getActivity(), FontName));
            bSet.setOnClickListener(this);
        }

    }

    /**
     * Options STR1 and STR2 are always shown. STR3–STR8 are hidden and disabled when empty. "%S"
     * upper-cases each text before it is shown.
     */
    void InitFormRadioButton(View v, String FontName) {

        // Инициализация вариантов радиокнопок и их формы;
        rB1 = v.findViewById(R.id.rB1);
        String Tmp = String.format("%S", getArguments().getString("STR1", ""));
        rB1.setText(Tmp);
        rB1.setTypeface(Typefaces.get(getActivity(), FontName));
        rB1.setOnClickListener(this);

        rB2 = v.findViewById(R.id.rB2);
        rB2.setTypeface(Typefaces.get(getActivity(), FontName));
        Tmp = String.format("%S", getArguments().getString("STR2", ""));
        rB2.setText(Tmp);
        rB2.setOnClickListener(this);

        rB3 = v.findViewById(R.id.rB3);
        rB3.setTypeface(Typefaces.get(getActivity(), FontName));
        Tmp = getArguments().getString("STR3", "");
        // An empty option has no listener, so a hidden option never reports an index.
        if (Tmp.isEmpty()) {
            rB3.setEnabled(false);
            rB3.setVisibility(View.GONE);
        } else {
            Tmp = String.format("%S", Tmp);
            rB3.setText(Tmp);
            rB3.setOnClickListener(this);
        }

        rB4 = v.findViewById(R.id.rB4);
        rB4.setTypeface(Typefaces.get(getActivity(), FontName));
        Tmp = getArguments().getString("STR4", "");
        if (Tmp.isEmpty()) {
            rB4.setEnabled(false);
            rB4.setVisibility(View.GONE);
        } else {
            Tmp = String.format("%S", Tmp);
            rB4.setText(Tmp);
            rB4.setOnClickListener(this);
        }

        // This second pass over rB4 sets its text and listener unconditionally but leaves the
        // visibility and enabled state set by the block above.
        rB4 = v.findViewById(R.id.rB4);
        rB4.setTypeface(Typefaces.get(getActivity(), FontName));
        Tmp = getArguments().getString("STR4", "");
        Tmp = String.format("%S", Tmp);
        rB4.setText(Tmp);
        rB4.setOnClickListener(this);

        rB5 = v.findViewById(R.id.rB5);
        rB5.setTypeface(Typefaces.get(getActivity(), FontName));
        Tmp = getArguments().getString("STR5", "");
        if (Tmp.isEmpty()) {
            rB5.setEnabled(false);
            rB5.setVisibility(View.GONE);
        } else {
            Tmp = String.format("%S", Tmp);
            rB5.setText(Tmp);
            rB5.setOnClickListener(this);
        }
        rB6 = v.findViewById(R.id.rB6);
        rB6.setTypeface(Typefaces.get(getActivity(), FontName));
        Tmp = getArguments().getString("STR6", "");
        if (Tmp.isEmpty()) {
            rB6.setEnabled(false);
            rB6.setVisibility(View.GONE);
        } else {
            Tmp = String.format("%S", Tmp);
            rB6.setText(Tmp);
            rB6.setOnClickListener(this);
        }
        rB7 = v.findViewById(R.id.rB7);
        rB7.setTypeface(Typefaces.get(getActivity(), FontName));
        Tmp = getArguments().getString("STR7", "");
        if (Tmp.isEmpty()) {
            rB7.setEnabled(false);
            rB7.setVisibility(View.GONE);
        } else {
            Tmp = String.format("%S", Tmp);;
            rB7.setText(Tmp);
            rB7.setOnClickListener(this);
        }
        rB8 = v.findViewById(R.id.rB8);
        rB8.setTypeface(Typefaces.get(getActivity(), FontName));
        Tmp = getArguments().getString("STR8", "");
        if (Tmp.isEmpty()) {
            rB8.setEnabled(false);
            rB8.setVisibility(View.GONE);
        } else {
            Tmp = String.format("%S", Tmp);
            rB8.setText(Tmp);
            rB8.setOnClickListener(this);
        }
        // ColorButton in PaintColorRadiobutton indexes this array from 0 (rB1), whereas
        // translateIdToIndex reports rB1 as 1.
        RadioButtonChoice = new RadioButton[]{rB1, rB2, rB3, rB4, rB5, rB6, rB7, rB8};
    }

    void PaintNext() {
        BNext.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_success_no));
    }

    /**
     * Colours one option as correct (true) or wrong (false). The index must be in 0–7, or the
     * array access throws.
     */
    void PaintColorRadiobutton(boolean Comport, int ColorButton) {
        RadioButton rB = RadioButtonChoice[ColorButton];
        if (Comport)
            rB.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_success_no));
        else
            rB.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_danger_no));
    }


    public int getQuantityAnswer() {
        return QuantityAnswer;
    }

    public boolean isPressWord() {
        return PressWord;
    }

    public boolean isQuantityAnswerStop() {
        return QuantityAnswerStop;
    }

    public boolean isRightAnswer() {
        return RightAnswer;
    }

    public void setPressWord(boolean pressWord) {
        PressWord = pressWord;
    }

    /**
     * CHECKWord calls this as well, which is why a wrong full word lowers the count twice.
     */
    public void setQuantityAnswer(int QuantityAnswer) {
        this.QuantityAnswer = QuantityAnswer;
    }

    public void setQuantityAnswerStop(boolean quantityAnswerStop) {
        QuantityAnswerStop = quantityAnswerStop;
    }

    public void setRightAnswer(boolean rightAnswer) {
        RightAnswer = rightAnswer;
    }

}
