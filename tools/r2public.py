#!/usr/bin/env python3
"""Writes a public.xml that pins each resource the app's res/ defines to its number in the
committed R.java (types layout, id, string, color, drawable: the ones code and bindings read by
number), so that aapt v1 assigns exactly those ids. Every R.java id is declared and pinned.
usage: r2public.py R.java RESDIR > RESDIR/values/public.xml"""
import os, re, sys
rjava, res = sys.argv[1], sys.argv[2]
TYPES = ("layout", "id", "string", "color", "drawable")
ids, cls = {}, None
for line in open(rjava, encoding="utf-8"):
    c = re.search(r"static (?:final )?class (\w+)", line)
    if c:
        cls = c.group(1)
        continue
    f = re.search(r"static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+)\s*;", line)
    if f and cls in TYPES:
        ids[(cls, f.group(1))] = int(f.group(2), 0) & 0xffffffff
defined = {("id", n) for (t, n) in ids if t == "id"}
for d in os.listdir(res):
    kind = d.split("-")[0]
    for f in os.listdir(os.path.join(res, d)):
        name = os.path.splitext(f.replace(".9.png", ".png"))[0]
        if kind in ("layout", "drawable"):
            defined.add((kind, name))
        if kind == "values" and f.endswith(".xml"):
            for m in re.finditer(r'<(string|color|item type="(?:string|color|drawable)")\s+name="([^"]+)"', open(os.path.join(res, d, f), encoding="utf-8").read()):
                t = m.group(1).split('"')[1] if '"' in m.group(1) else m.group(1)
                defined.add((t, m.group(2)))
print('<?xml version="1.0" encoding="utf-8"?>\n<resources>')
for (t, n), v in sorted(ids.items(), key=lambda kv: kv[1]):
    if (t, n) in defined:
        if t == "id":
            print(f'    <item type="id" name="{n}"/>')
        print(f'    <public type="{t}" name="{n}" id="0x{v:08x}"/>')
print("</resources>")
