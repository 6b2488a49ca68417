package com.draledor.one.base.utils

import android.view.View

/** Shows the view, or gives it invisibleState (View.GONE or View.INVISIBLE): setVisible in the form the profile selection calls. */
fun setVisibility(view: View, visible: Boolean, invisibleState: Int = View.GONE) = view.setVisible(visible, invisibleState)
