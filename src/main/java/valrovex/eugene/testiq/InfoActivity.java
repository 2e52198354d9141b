/*
 * Shows the results screen for a finished IQ test, driven entirely by the values in the starting
 * Intent. onCreate reads the extras, builds the upper-cased result text, then builds three
 * fragments in a ViewPager, wires a TabLayout to it and gives each tab a custom view and its text.
 * The banner is sized and loaded only after the first layout pass. On API 33 and above, back opens
 * a confirmation dialog that ends the screen with result 999; below 33, back returns that result
 * directly. The rating dialog may grant five coins, and each coin or rating change is written to
 * the "IQ1" SharedPreferences.
 */
package valrovex.eugene.testiq;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import valrovex.eugene.testiq.databinding.ActivityInfoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives callbacks from GoodFragment, from the rating dialog (MyDialog) and from the exit dialog
 * (MyDialog_Yes_No).
 */
public class InfoActivity extends AppCompatActivity implements GoodFragment.OnCompleteListenerCoinsGoodFragment,
        MyDialog.OnCompleteListenerOzen,  MyDialog_Yes_No.OnCompleteListenerExit{

    /**
     * Создание объекта фрагментов
     */
    private OneFragment oneFragment;
    private GoodFragment goodFragment;
    private InfoTemperamentFragment infoTemperamentFragment;

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * принимаемые значения из Intent
     */
    private int TEST1;
    private String TEST2;
    private int TEST3;
    /**
     * Replaced in onCreate by the "TEST4" extra, so this 50-element default is never what
     * GoodFragment receives.
     */
    private boolean[] TEST4 = new boolean[50];

    /**
     * Stays 1 when the Intent has no "NumIQ" extra; it is forwarded unchanged to GoodFragment.
     */
    private int NumIQ = 1;

    private String TEST5;
    private String TEST6;

    private String YouRESULT;

    /**
     * The %S conversion upper-cases the whole text; it is appended after the per-test results to
     * form the first tab's content.
     */
    private String Q1 = String.format("%S", "Коэффициент интеллекта " +
            "(англ. IQ — intelligence quotient) — количественная оценка уровня " +
            "интеллекта человека: уровень интеллекта относительно уровня " +
            "интеллекта среднестатистического человека такого же возраста " +
            "определяется с помощью специальных тестов. Тесты IQ рассчитаны на оценку " +
            "мыслительных способностей, а не уровня знаний (эрудированности). " +
            "Коэффициент интеллекта является попыткой оценки фактора общего интеллекта." +
            "\n\nНормальным считается показатель от 85 до 115 баллов. Если при прохождении " +
            "теста человек набирает результат 115-125 баллов, то он обладает интеллектом выше " +
            "среднестатистической нормы. Высокий уровень интеллекта колеблется в районе 125-135 набранных баллов. " +
            "Показатели свыше этого причисляются к гениальности. С другой стороны теста на IQ существует нижняя " +
            "планка в 70 баллов. Людей, не достигших обозначенного рубежа, причисляют как правило к умственно отсталым.\n" +
            "\n" +
            "Стресс может уменьшить ваши умственные способности в данный момент и повлиять на результат теста. " +
            "По данным крупного исследования, длительный и регулярный просмотр телевизора, " +
            "воздействует отрицательно на человеческий интеллект. По мнению ученых из Университета Лестера, " +
            "каждый дополнительный час просмотра телевизора, может негативно повлиять на результат IQ.");

    /**
     * GoGoTEST1 appends to this field rather than to a local, so the result sections are built
     * once per activity instance, from onCreate.
     */
    String MyStr = "Результат:\n\n";

    private BannerAdView mBannerAd = null;
    private ActivityInfoBinding mBinding;

    /**
     * Создание глобальных переменных
     */
    SharedPreferences sPrefGood;

    DialogFragment dlgOzen;
    DialogFragment dlg_Yes_No;

    private String textInfo;


    public InfoActivity() {
        super(R.layout.activity_info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Views looked up later with findViewById belong to this binding root, because it becomes
        // the content view here.
        mBinding = ActivityInfoBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);


    /**
     *  Принимаем параметры из Intent
     */
        Intent intent = getIntent();

        // Each int extra falls back to its default when absent; the String and array extras are
        // null when absent.
        NumIQ = intent.getIntExtra("NumIQ", 1);
        TEST1 = intent.getIntExtra("TEST1", 0);
        TEST2 = intent.getStringExtra("TEST2");
        TEST3 = intent.getIntExtra("TEST3", 0);
        TEST4 = intent.getBooleanArrayExtra("TEST4");
        TEST5 = intent.getStringExtra("TEST5");
        TEST6 = intent.getStringExtra("TEST6");

        // The five resource strings are joined and upper-cased with %S; the result becomes the
        // third tab's text.
        textInfo = String.format("%S", getResources().getString(R.string.textIT0) +
                        getResources().getString(R.string.textIT1) +
                        getResources().getString(R.string.textIT2) +
                        getResources().getString(R.string.textIT3) +
                        getResources().getString(R.string.textIT4));


        /**
         * Формируем текст результата
         */
        YouRESULT = GoGoTEST1(TEST1,TEST2,TEST3,TEST5,TEST6);
        // Q1 is already upper case; setupTabIcons upper-cases the combined text again before
        // handing it to the first fragment.
        YouRESULT = YouRESULT + Q1;
        /**
         * Присваиваем имеющийся тулбар Toolbar в качестве ActionBar
         */
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the support action bar is
        // available for the up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        /**
         *  Получаем ViewPager и устанавливаем в него адаптер
         */
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        // Must run before setupTabIcons, which uses the fragment fields assigned inside
        // setupViewPager.
        setupViewPager(viewPager);

        /**
         *  Передаем ViewPager в TabLayout
         */
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Creates one tab per adapter page, three here. Tab indices 0 to 2 exist only after this
        // call, which setupTabIcons relies on.
        tabLayout.setupWithViewPager(viewPager);

        /**
         * Иконки вкладок
         */
        setupTabIcons();


        // The coordinator layout has no width before its first layout pass, so the banner size is
        // computed inside this listener. Removing the listener first keeps a second banner from
        // loading on later layouts.
        mBinding.coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Убираем слушатель, чтобы исключить повторный вызов метода
                        mBinding.coordinatorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Загружаем баннер
                        mBannerAd = loadBannerAd(getAdSize());
                    }
                });

        // From API 33 back presses reach this callback through the back dispatcher; it is tied to
        // this activity's lifecycle, so it is dropped when the activity is destroyed.
        if (Build.VERSION.SDK_INT >= 33) {

            // Callback

            OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled */) {
                @Override
                public void handleOnBackPressed() {
                    // Handle the back button event
                    openQuitDialog();
                }


            };

            getOnBackPressedDispatcher().addCallback(this, callback);
        }



    }


    /**
     * Переопределяем нажатие кнопки Назад (до Android 13)
     */
    @Override
    public void onBackPressed() {
        // Below API 33 back skips the dialog and returns 999, the same result code onCompleteExit
        // sends. On 33 and above only the super call runs, which goes through the dispatcher to
        // the callback registered in onCreate.
        if (Build.VERSION.SDK_INT < 33) {

            Intent intent = new Intent();
            setResult(999, intent);
            finish();
        }
        super.onBackPressed();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }


    @Override
    public void onResume()
    {
        super.onResume();
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Releases the banner view created by loadBannerAd; it is null when the layout listener
        // never fired.
        if (mBannerAd != null) mBannerAd.destroy();
    }




    /**
     * Метод для создания вкладок, методом addFragment(argum, argum) идет создание по очереди
     *argum1 = фрагмент, argum2 = строка его названия
     */
    private void setupViewPager(ViewPager viewPager) {
        // Pages are added in a fixed order, and positions 0, 1 and 2 must match the getTabAt
        // indices used in setupTabIcons.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        oneFragment = new OneFragment();
        goodFragment = new GoodFragment();
        infoTemperamentFragment = new InfoTemperamentFragment();

        // These titles become the default tab texts, but the custom views set in setupTabIcons are
        // what the tabs display.
        adapter.addFragment(oneFragment, "ONE");
        adapter.addFragment(goodFragment, "TWO");
        adapter.addFragment(infoTemperamentFragment, "6");

        viewPager.setAdapter(adapter);
    }

    /**
     * метод для установки название вкладок, и присоединения иконок к названиям
     */
     private void setupTabIcons() {

        TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabOne.setText("РЕЗУЛЬТАТ");
        tabOne.setGravity(Gravity.CENTER);

        // Gives the first fragment its text before it is attached.
        oneFragment.setViewString(String.format("%S", YouRESULT ));

        Typeface font = Typefaces.get(this, "fonts/1.ttf");
        tabOne.setTypeface(font);
        tabOne.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.info1, 0, 0);
        tabLayout.getTabAt(0).setCustomView(tabOne);



        TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabTwo.setText("ОТВЕТЫ");
        tabTwo.setGravity(Gravity.CENTER);

        // The answers tab gets an empty text body; it receives the per-question flags from TEST4
        // and the raw answer string TEST6 instead.
        goodFragment.setViewString("");
        goodFragment.setSetButtonEnabled(TEST4,TEST6);
        goodFragment.setViewTitle(true);

        goodFragment.setNumIQ(NumIQ);

        Typeface font2 = Typefaces.get(this, "fonts/1.ttf");
        tabTwo.setTypeface(font2);
        tabTwo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.info2, 0, 0);
        tabLayout.getTabAt(1).setCustomView(tabTwo);


        TextView tabSix = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        // Unlike the first two tabs, this label comes from a string resource, and its content is
        // the textInfo built in onCreate.
        tabSix.setText(R.string.textQ613);
        tabSix.setGravity(Gravity.CENTER);

        infoTemperamentFragment.setViewString(textInfo);
        infoTemperamentFragment.setViewTitle(true);

        Typeface font6 = Typefaces.get(this, "fonts/1.ttf");
        tabSix.setTypeface(font6);
        tabSix.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.info6, 0, 0);
        tabLayout.getTabAt(2).setCustomView(tabSix);

    }

    /**
     *
     *  Класс для работы вкладок в ViewPager
     *  методом addFragment(argum, argum) добавляем фрагменты с их названием
     *  mFragmentList.add(fragment); - Фрагменты
     *  mFragmentTitleList.add(title); - Название фрагментов
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Index-aligned with mFragmentTitleList: addFragment appends to both lists, so position n
         * has fragment n and title n.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in setupViewPager; FragmentPagerAdapter asks for it only
            // when the fragment manager holds no fragment for that position.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        // After recreation the pager shows the restored fragments, not the ones setupViewPager
        // built, so goodFragment is pointed at the one shown.
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object fragment = super.instantiateItem(container, position);
            if (fragment instanceof GoodFragment) goodFragment = (GoodFragment) fragment;
            return fragment;
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Looked up by the same position as getItem, so it throws for any position past the
            // added pages.
            return mFragmentTitleList.get(position);
        }
    }


    /**
     * Подсчет результатов
     * @param TEST1 int - количество правильных ответов
     * @param TEST2 String - неверные ответы
     * @param TEST3 int - IQ пользователя
     * @param TEST5 String - пропущенные вопросы
     * @param TEST6 String - строка ответов, где 'X' означает пропущенный вопрос
     * @return MyStr String - строка отвечающая за конечный результат
     */
    private String GoGoTEST1(int TEST1, String TEST2, int TEST3, String TEST5, String TEST6) {

        // считаем количество пропущенных вопросов
        int s0 = countOccurences(TEST6,'X',0);

        // A count of 50 'X' marks means every question was skipped. Otherwise the IQ, the
        // correct-answer count and the wrong answers are listed. For example, TEST6 with three 'X'
        // marks gives s0 = 3, so the skipped-questions line is added as well.
        if (s0 != 50) {

            // Scores below 70 print the "below 70" line instead of the number, so TEST3 = 65 never
            // appears as 65.
            if (TEST3 < 70) {
                MyStr = MyStr + "Ваш IQ " + "менее 70 (((" + "\n\n" ;
            } else {
                MyStr = MyStr + "Ваш IQ " + "равен: " + String.valueOf(TEST3)+ "\n\n" ;
            }

            MyStr = MyStr + "Количество правильных ответов: " + String.valueOf(TEST1)+ "\n\n" ;
            MyStr = MyStr + "Неверные ответы: " + TEST2 + "\n\n";

            // With no skipped questions, TEST5 is left out of the result.
            if (s0 != 0) {

                MyStr = MyStr + "Пропущенные вопросы: " + TEST5 + "\n\n";

            }
        }

        else {

            MyStr = MyStr + "ВСЕ ВОПРОСЫ БЫЛИ ПРОПУЩЕНЫ !" + "\n\n";
            MyStr = MyStr + "Пропущенные вопросы: " + TEST5 + "\n\n";
        }

        return MyStr;
    }



    /**
     * Counts c from curPos to the end, one recursive call per character, so the depth equals the
     * string length. For "XAX" from 0 it returns 1 + 0 + 1 = 2. The message must be non-null,
     * since length() is called on it first.
     */
    private int countOccurences(String message, char c, int curPos) {
        if (curPos >= message.length()) return 0;
        return (message.charAt(curPos) == c ? 1 : 0) + countOccurences(message, c, ++curPos);
    }

    private boolean isActivityStarted(Intent intent) {
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }


    /**
     * Из GoodFragment будет вызван метод для реализации действий с монетами
     * В данном случае мы будем сохранять результаты
     */
    @Override
    public void onCompleteCoinsGoodFragment(int y) {
        // Writes the current GlobalPref coin total and rating flag to storage whenever
        // GoodFragment reports a coin action.
        saveTextInfo();
    }

   // MyDialog.OnCompleteListenerOzen
    @Override
    public void onStartOzen(boolean start) {


     /* если IQ не ниже 83 и оценка ещё не ставилась,
      открываем окно оценки приложения
     */
        if (TEST3 >= 83){
            // The rating dialog opens only for TEST3 of 83 or more and only while the stop flag in
            // GlobalPref is unset, so it can appear at most until a rating has been given.
            if (!GlobalPref.isStopOzen()){

                dlgOzen = new MyDialog();
                dlgOzen.show(getSupportFragmentManager(), "dlgOzen");

            }
        }

    }


   // MyDialog.OnCompleteListenerOzen
   @Override
   public void onCompleteOzen(int count) {

       /**
        * если вы поставите оценку 5 или 4 вы получаете 5 бонусных монет за оценку приложения,
        * если оценка ещё не ставилась
        */
            if ( count >= 4 && !GlobalPref.isStopOzen()) {
                    // A rating of 4 or 5 earns five coins, but only while the stop flag is still
                    // false. goodFragment is refreshed to show the new total; instantiateItem
                    // keeps it pointing at the page actually shown.
                    MyToast.makeText(this, "Спасибо за Ваш отзыв ! " + "\n\n" + "Вы получили 5 виртуальных \n\nмонеток", Toast.LENGTH_LONG).show();
                    GlobalPref.setCoins(GlobalPref.getCoins() + 5);
                    goodFragment.setAndViewCoins();
            }else {
                MyToast.makeText(this, "Спасибо за Ваш отзыв !" + "\n\n"+ " Мы старались для Вас!", Toast.LENGTH_LONG).show();
            }
           /**
            * Дальше принудительно отключаем окно оценки
            */
            GlobalPref.setStopOzen(true);
            // The stop flag is set whatever the rating, so the reward and the dialog are one-time,
            // and saveTextInfo then persists both the flag and the coins.
            saveTextInfo();

    }

    void saveTextInfo() {

        // Both values come from GlobalPref, so callers update GlobalPref first and then call this.
        // commit writes synchronously on the calling thread.
        sPrefGood = getSharedPreferences("IQ1", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPrefGood.edit();

        ed.putInt(GlobalPref.SAVED_COINS, GlobalPref.getCoins());
        ed.putBoolean(GlobalPref.STOP_OZEN, GlobalPref.isStopOzen());

        ed.commit();
    }

    private void openQuitDialog() {

        dlg_Yes_No = new MyDialog_Yes_No();
        // Cannot be dismissed by back or by tapping outside, so closing it goes through the
        // dialog's own buttons, which report back through onCompleteExit.
        dlg_Yes_No.setCancelable(false);


        Bundle arg = new Bundle();
        arg.putString("TextDialog", "Вы хотите перейти на главную \nстраницу приложения ?");
        dlg_Yes_No.setArguments(arg);

        dlg_Yes_No.show(getSupportFragmentManager(), "dlg_Yes_No");



    }

    // выход подтверждён: возвращаем результат и закрываем активити
    @Override
    public void onCompleteExit(int which){

        // Ignores which and returns 999, the same code the pre-API-33 back path uses.
        Intent intent = new Intent();
        setResult(999, intent);
        finish();

    }

    /**
     * Все методы необходимые для работы баннером
     * @param adSize BannerAdSize
     * @return BannerAdView
     */
    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        // Берём BannerAdView из разметки
        BannerAdView bannerAdView = mBinding.bannerYandex;

        // Uses the width-based size from getAdSize and the ad unit id from resources before the
        // request is sent.
        bannerAdView.setAdSize(adSize);
        // Настройте идентификатор рекламного блока
        bannerAdView.setAdUnitId(getString(R.string.yandex_banner));

        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // Если реклама загрузилась после уничтожения активити,
                // освобождаем баннер.

                if(isDestroyed())
                {
                    if(mBannerAd != null)
                    {
                        mBannerAd.destroy();
                    }
                    return;
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {

            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {
                //Данный метод вызывается когда пользователь покинул приложение.
            }

            @Override
            public void onReturnedToApplication() {
                //Данный метод вызывается когда пользователь возвращается в приложение
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {
            }

        });
        // Запустите загрузку рекламного баннера
        bannerAdView.loadAd(new AdRequest.Builder().build());

        // The layout listener stores this view in mBannerAd, which is what onDestroy and
        // onAdLoaded release.
        return bannerAdView;
    }

    /**
     * метод для получение размера баннера который надо отобразить
     * @return BannerAdSize
     */
    private BannerAdSize getAdSize() {
        // Определяем размер экрана устройства
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Measured in pixels, so it is converted to density-independent pixels below.
        int adWidthPixels = mBinding.coordinatorLayout.getWidth();

        // Если ширина контейнера еще не определена, используем ширину экрана устройства
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }

        // Float division then rounding: 1080 px at density 2.75 gives 392.73, which rounds to a
        // 393 dp banner width.
        int adWidth = Math.round(adWidthPixels / displayMetrics.density);
        // Определяем размер баннера
        return BannerAdSize.stickySize(this, adWidth);
    }
}
