/*
 * Adds nothing to FileProvider; all file-sharing behaviour is inherited unchanged.
 */
package evteren.provider;

import androidx.core.content.FileProvider;

public class EvterenIntlProvider extends FileProvider {
}
