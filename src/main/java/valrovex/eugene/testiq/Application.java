package valrovex.eugene.testiq;

import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;

public class Application extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        //устанавливаем суффикс каталога данных WebView равным имени процесса, если имя процесса отличается от имени пакета
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            // A WebView data directory can't be shared by several processes, so only processes
            // other than the main one get a suffix.
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Consent and age restriction are set before initialize so the first requests use them.
        MobileAds.setUserConsent(true);
        //устанавливаем, что наши приложения учитывает возрастные требования
        MobileAds.setAgeRestrictedUser(true);

        MobileAds.initialize(this, new InitializationListener() {
            @Override
            public void onInitializationCompleted() {
            }
        });
    }
}
