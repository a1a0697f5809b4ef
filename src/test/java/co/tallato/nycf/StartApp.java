package co.tallato.nycf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;

import co.tallato.nycf.activity.MainActivity;
import co.tallato.nycf.activity.SplashActivity;

/**
 * The start command (README): the stand-ins up, MainActivity launched as the launcher does, the
 * app run to its first real screen, which is printed with its visible texts.
 */
@RunWith(FerryTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        AppRun.startServer();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("co.tallato.nycf", MainActivity.class.getName());
        Activity main = AppRun.launch(MainActivity.class, launcher).get();
        Activity reached = AppRun.follow(main,
                a -> !(a instanceof MainActivity) && !(a instanceof SplashActivity), 60000);
        System.out.println("Reached: " + reached.getClass().getName());
        for (String text : AppRun.visibleTexts(reached)) System.out.println("  " + text);
    }
}
