package com.obraren.toolmodularui.bean;

/** One module of a home tab, as listed in {@link Modular#moduleInfo}; no caller in the tree reads a field of it. */
public class ModularBean {
}
