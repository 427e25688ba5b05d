/*
 * Declares the app's Koin dependency graph. Repositories, helpers and the remote-config client are
 * single shared instances, view models come from Koin's viewModel definitions, and click limiters
 * are built fresh under string qualifiers. Each get() is resolved by the parameter's type only
 * when that definition is first built, so the order of declarations here does not matter. Every
 * type asked for must still have a definition in a loaded module, or resolution fails at runtime.
 */
package com.example.mathsSolution.koin

import com.example.mathsSolution.chatClient.mvvm.ChatRepo
import com.example.mathsSolution.chatClient.mvvm.ChatViewModel
import com.example.mathsSolution.explaination.ExplanationRepo
import com.example.mathsSolution.explaination.ExplanationViewModel
import com.example.mathsSolution.getPdf.RecentPDfRepo
import com.example.mathsSolution.getPdf.RecentPdfViewModel
import com.example.mathsSolution.helpers.Executor
import com.example.mathsSolution.helpers.LimitedButtonClickHandler
import com.example.mathsSolution.helpers.TinyDB
import com.example.mathsSolution.mathsClient.mvvm.MathsRepo
import com.example.mathsSolution.mathsClient.mvvm.MathsViewModel
import com.example.mathsSolution.remoteConfig.RemoteClient
import com.example.mathsSolution.remoteConfig.RemoteConfigRepository
import com.example.mathsSolution.remoteConfig.RemoteConfigVIewModel
import com.example.mathsSolution.requestPdf.PdfViewModel
import com.example.mathsSolution.requestPdf.RequestPdfRepo
import com.example.mathsSolution.sharingView.AdViewModel
import com.example.mathsSolution.sharingView.SharedViewModel
import com.example.mathsSolution.speechClient.mvvm.SpeechRepo
import com.example.mathsSolution.speechClient.mvvm.SpeechViewModel
import com.example.mathsSolution.subscription.RepositoryPremium
import com.example.mathsSolution.subscription.ViewModelPremium
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

var diModule = module {
    // Executor is a single, so every definition that asks for one receives the same instance.
    single { Executor() }
    single { MathsRepo(get()) }
    // androidApplication() and androidContext() only work if Koin was started with the Android
    // context registered, and otherwise this definition throws when it is first built.
    viewModel { MathsViewModel(androidApplication(), get(), get()) }
    single { SpeechRepo() }
    viewModel { SpeechViewModel(get(), get(), get()) }
    single { RecentPDfRepo(androidContext()) }
    viewModel { RecentPdfViewModel(get(), get(), get()) }
    single { TinyDB(androidApplication()) }
    single {
        ChatRepo()
    }
    viewModel {
        ChatViewModel(get(), get(), get())
    }
    single {
        ExplanationRepo()
    }
    viewModel {

        ExplanationViewModel(get(), get())
    }
    single {
        RequestPdfRepo(androidApplication())
    }

    viewModel {
        PdfViewModel(get(), get())
    }
    viewModel { SharedViewModel() }
    viewModel {
        AdViewModel()
    }
    // Per-feature click limiters: prefs key for the last click date, prefs key for the count, daily limit
    factory<LimitedButtonClickHandler>(named("purchase")) {

        // factory builds a new handler on each injection, so two screens injecting the same
        // qualifier get separate objects that share only these keys and this limit. Qualifiers are
        // matched as exact, case-sensitive strings, so callers must use exactly "purchase",
        // "calculator", "Drawing", "ScanPdf", "cropper" and "chat".
        LimitedButtonClickHandler(
            get(),
            "last_clicked_date_pc",
            "click_count_purchase",
            15
        )
    }
    factory<LimitedButtonClickHandler>(named("calculator")) {
        LimitedButtonClickHandler(
            get(),
            "last_clicked_date_calculator",
            "click_count_calculator",
            2
        )
    }
    factory<LimitedButtonClickHandler>(named("Drawing")) {
        LimitedButtonClickHandler(
            get(),
            "last_clicked_date_drawing",
            "click_count_drawing",
            2
        )
    }
    factory<LimitedButtonClickHandler>(named("ScanPdf")) {
        LimitedButtonClickHandler(
            get(),
            "last_clicked_date_scan",
            "click_count_scan",
            2
        )
    }
    // This limiter's keys are not named after its qualifier, and changing either string makes the
    // handler read different stored entries.
    factory<LimitedButtonClickHandler>(named("cropper")) {

        LimitedButtonClickHandler(
            get(),
            "last_clicked_date_pr",
            "click_count_premium",
            3
        )
    }
    factory<LimitedButtonClickHandler>(named("chat")) {

        LimitedButtonClickHandler(
            get(),
            "last_clicked_date_chat",
            "click_count_chat",
            5
        )
    }

    // The remote-config instance is created once by RemoteClient().init and reused by every
    // definition that asks for FirebaseRemoteConfig.
    single<FirebaseRemoteConfig> { RemoteClient().init(get()) }
    viewModel { RemoteConfigVIewModel(get(), get()) }
    single {
        RemoteConfigRepository(get())
    }
    single {
        RepositoryPremium(get())
    }
    viewModel {
        ViewModelPremium(
            get(),
            get()
        )
    }
}
