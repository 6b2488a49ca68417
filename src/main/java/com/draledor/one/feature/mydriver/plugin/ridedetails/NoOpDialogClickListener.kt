/*
 * A dialog button listener that does nothing when clicked.
 */
package com.draledor.one.feature.mydriver.plugin.ridedetails

import android.content.DialogInterface

internal object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = Unit
}
