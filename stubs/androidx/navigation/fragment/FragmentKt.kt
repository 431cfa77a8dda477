// Stand-in for androidx.navigation.fragment FragmentKt: findNavController for Java (static) and Kotlin (extension).
@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
