/*
 * Abstract Application whose two public fields are set by member injection. getViewModelFactory
 * returns the field as it is, so it is null until injection has run.
 */
package com.garvaria;

import android.app.Application;

import com.garvaria.data.DataRepository;

import javax.inject.Inject;

/**
 * 应用基类：持有注入的数据仓库与 ViewModel 工厂（由 BaseAPP_MembersInjector 赋值）。
 */
public abstract class BaseAPP extends Application {

    @Inject
    public DataRepository dataRepository;

    @Inject
    public ViewModelFactory viewModelFactory;

    public ViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }
}
