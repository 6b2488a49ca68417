// Posted sticky by KeyboardStateListener when the soft keyboard opens or closes, with the height it covers (0 when closed).
package com.draledor.one.base.plugin.view

class KeyboardStateUpdatedEvent(val isKeyboardVisible: Boolean, val keyboardHeight: Int)
