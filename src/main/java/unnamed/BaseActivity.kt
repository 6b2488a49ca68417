package unnamed

import android.view.Menu
import androidx.appcompat.app.AppCompatActivity

/** The lowest base of the app's activities: keeps the options menu that FragmentHostActivity refreshes. */
abstract class BaseActivity : AppCompatActivity() {

    protected var optionsMenu: Menu? = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        optionsMenu = menu
        return super.onCreateOptionsMenu(menu)
    }
}
