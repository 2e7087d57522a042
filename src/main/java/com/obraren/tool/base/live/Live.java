package com.obraren.tool.base.live;

import androidx.lifecycle.MutableLiveData;

/** The tool library's observable value: a LiveData that its owner sets. */
public class Live<T> extends MutableLiveData<T> {
}
