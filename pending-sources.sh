#!/bin/bash
# Copies src/main/java and stubs/ into target/compile-src, less the files named in
# pending-sources.txt (those that do not compile yet); the build compiles that copy.
set -e
T=target/compile-src
rm -rf $T; mkdir -p $T
cp -r src/main/java/. $T/
[ -d stubs ] && cp -r stubs/. $T/
grep -v '^\s*\(#\|$\)' pending-sources.txt | sed 's#^\(src/main/java\|stubs\)/##' | while read -r f; do rm -f "$T/$f"; done
