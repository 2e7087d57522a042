package com.obraren.toolmodularui.bean;

/** A fake tab's module configuration as the server sends it; {@code moduleInfo} is a JSON list of {@link ModularBean}. */
public class Modular {
    public String moduleInfo;

    public String getModuleInfo() {
        return moduleInfo;
    }
}
