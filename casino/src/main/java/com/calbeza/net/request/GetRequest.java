package com.calbeza.net.request;

import com.calbeza.net.api.ICommand;

import app.modules.net.commands.CommandFactory;

/** A request sent as a GET to baseURL + getKeyUrl() (which carries any query string). */
public abstract class GetRequest implements ICommand.Listener {
    protected String baseURL;
    protected ICommand command;

    public abstract String getKeyUrl();

    @Override
    public abstract void onFinished(ICommand command);

    public String getUrl() {
        return baseURL + getKeyUrl();
    }

    public void execute() {
        command = CommandFactory.getCmd();
        command.setListener(this);
        command.execGet(getUrl());
    }
}
