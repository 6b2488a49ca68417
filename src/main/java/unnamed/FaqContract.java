/*
 * View side of an FAQ screen: its title, the FAQ content and a progress indicator.
 */
package unnamed;

import com.draledor.app.kit.mydriver.model.MdFaq;

public interface FaqContract {
    void setTitle(String title);

    void showFaq(MdFaq faq);

    void showProgress(boolean visible);

}
