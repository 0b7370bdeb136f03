/*
 * Base for lab subcommands, whose fields the subclasses set. canUse admits a non-player only when
 * consoleUsage is set and any sender only with the permission, and CommandHandler then calls
 * process.
 */
package cam.lab.command;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public abstract class BaseCommand
{
    protected boolean consoleUsage;
    protected String permission;
    protected String description;

    public String getDescription()
    {
        return this.description;
    }

    public boolean canUse(CommandSender sender)
    {
        return (this.consoleUsage || sender instanceof Player) && sender.hasPermission(this.permission);
    }

    public abstract void process(CommandSender sender, String[] args);
}
