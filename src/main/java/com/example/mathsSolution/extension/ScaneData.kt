/*
 * Builds the fixed item lists for the app's list and pager adapters, pairing localized labels with
 * drawable resources. Each call returns a new mutable list, so a caller can change it without
 * affecting later calls.
 */
package com.example.mathsSolution.extension

import androidx.fragment.app.Fragment
import com.example.mathsSolution.adapter.adaptersDataClass.MainCategoryRcvData
import com.example.mathsSolution.adapter.adaptersDataClass.MainViewPagerItem
import com.example.mathsSolution.adapter.adaptersDataClass.OnBoardingItem
import com.example.mathsSolution.adapter.adaptersDataClass.ResultRcvData
import com.example.mathsSolution.adapter.adaptersDataClass.ViewPagerData
import com.example.mathssolutions.R

/**
 * Two result actions, explain and save as PDF. getString needs the fragment attached to a context,
 * so call this only after attachment.
 */
fun Fragment.getData() : ArrayList<ResultRcvData> {
    return arrayListOf(
        ResultRcvData(getString(R.string.explain), R.drawable.explanation_icon),
        ResultRcvData(getString(R.string.save_pdf), R.drawable.pdf_icon_small),
    )
}

/**
 * List indexes follow this order: 0 maths, 1 physics, 2 chemistry, 3 general.
 */
fun Fragment.getMainCategoryData() : ArrayList<MainCategoryRcvData> {
    return arrayListOf(
        MainCategoryRcvData(getString(R.string.m_q), R.drawable.math_cat),
        MainCategoryRcvData(getString(R.string.p_q), R.drawable.phy_cat),
        MainCategoryRcvData(getString(R.string.c_q), R.drawable.chem_cat),
        MainCategoryRcvData(getString(R.string.g_q), R.drawable.gen_cat),
    )
}

/**
 * This is not a Fragment extension because it holds only drawables and needs no string lookup.
 */
fun getMainViewPagerData() : ArrayList<MainViewPagerItem> {
    return arrayListOf(
        MainViewPagerItem(R.drawable.main_v_math),
        MainViewPagerItem(R.drawable.main_v_chem),
        MainViewPagerItem(R.drawable.main_v_phy),
        MainViewPagerItem(R.drawable.main_v_gen),
    )
}

/**
 * Three onboarding pages, each an image with a title and a description string.
 */
fun Fragment.boardingItem() : ArrayList<OnBoardingItem> {
    return arrayListOf(
        OnBoardingItem(R.drawable.onboarding1, getString(R.string.scan_math), getString(R.string.scan_math_des)),
        OnBoardingItem(R.drawable.onboarding2, getString(R.string.practice_math), getString(R.string.practice_math_des)),
        OnBoardingItem(R.drawable.onboarding3, getString(R.string.visualize_math), getString(R.string.visualize_math_des)),
    )
}

/**
 * Uses the same four labels as getMainCategoryData but puts physics first, so an index here does
 * not match the same index there.
 */
fun Fragment.viewPagerItem() : ArrayList<ViewPagerData> {
    return arrayListOf(
        ViewPagerData(getString(R.string.p_q), R.drawable.tp_physics),
        ViewPagerData(getString(R.string.m_q), R.drawable.tp_maths),
        ViewPagerData(getString(R.string.c_q), R.drawable.tp_chemistry),
        ViewPagerData(getString(R.string.g_q), R.drawable.tp_general),
    )
}
