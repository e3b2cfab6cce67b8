package com.calbeza.net.request;

import com.calbeza.net.api.ICommand;

import app.modules.net.commands.CommandFactory;

/** A request POSTed to baseURL + getKeyUrl() with the parameters string as its form body. */
public abstract class PostRequest implements ICommand.Listener {
    protected String baseURL;
    protected String parameters;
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
        command.execPost(getUrl(), parameters);
    }
}
