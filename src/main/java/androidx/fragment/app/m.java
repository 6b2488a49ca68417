package androidx.fragment.app;

/** Another name of FragmentPagerAdapter, its members as the code calls them: a() the count, c(position) the page, a(position) its title. */
public abstract class m extends FragmentPagerAdapter {
    public m(FragmentManager fm) {
        super(fm);
    }

    public abstract int a();

    public abstract Fragment c(int position);

    public abstract CharSequence a(int position);

    @Override
    public final int getCount() {
        return a();
    }

    @Override
    public final Fragment getItem(int position) {
        return c(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return a(position);
    }
}
